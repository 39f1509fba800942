// Stand-in for Realm's io.realm.OrderedCollectionChangeSet, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.OrderedCollectionChangeSet: the rows a committed write removed,
 * added or may have changed in a RealmResults of the in-memory store of stubs/io/realm; the real
 * library needs native code that can't load here.
 */
public interface OrderedCollectionChangeSet {

    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    /** Indices, in the previous results, of the rows that are gone. */
    int[] getDeletions();

    /** Indices, in the new results, of the rows that were added. */
    int[] getInsertions();

    /** Indices, in the new results, of the rows that stayed and may have been modified. */
    int[] getChanges();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    Throwable getError();

    State getState();

    /** A run of consecutive indices. */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public String toString() {
            return "startIndex: " + startIndex + ", length: " + length;
        }
    }
}
