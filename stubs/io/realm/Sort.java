// Stand-in for Realm's io.realm.Sort, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.Sort: the order RealmQuery.sort applies in the in-memory store of
 * stubs/io/realm; the real library needs native code that can't load here.
 */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    /** True for ascending. */
    public boolean getValue() {
        return value;
    }
}
