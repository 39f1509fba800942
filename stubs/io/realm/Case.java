// Stand-in for Realm's io.realm.Case, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.Case: whether RealmQuery string conditions in the in-memory store
 * of stubs/io/realm compare case-sensitively; the real library needs native code that can't load
 * here.
 */
public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    /** True when the comparison is case-sensitive. */
    public boolean getValue() {
        return value;
    }
}
