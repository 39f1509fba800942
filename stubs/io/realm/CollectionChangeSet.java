// Part of the in-memory stand-in for Realm in stubs/io/realm (not a Realm API class); the real Realm needs native code that can't load here.
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for Realm (stubs/io/realm): the OrderedCollectionChangeSet that RealmResults
 * hands its listeners, computed by comparing the rows before and after a commit. The in-memory
 * store can't see writes to the fields of stored objects, so every row that stayed counts as
 * changed.
 */
final class CollectionChangeSet implements OrderedCollectionChangeSet {
    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    private final State state;

    private CollectionChangeSet(int[] deletions, int[] insertions, int[] changes, State state) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
        this.state = state;
    }

    /** Rows are matched by identity: a stored object is the same Java object for its whole life. */
    static CollectionChangeSet between(List<Object> before, List<Object> after) {
        Map<Object, Integer> oldIndex = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldIndex.put(before.get(i), i);
        }
        Map<Object, Integer> newIndex = new IdentityHashMap<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            Object row = after.get(i);
            newIndex.put(row, i);
            (oldIndex.containsKey(row) ? changes : insertions).add(i);
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!newIndex.containsKey(before.get(i))) {
                deletions.add(i);
            }
        }
        return new CollectionChangeSet(toArray(deletions), toArray(insertions), toArray(changes), State.UPDATE);
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    private static Range[] toRanges(int[] indices) {
        List<Range> ranges = new ArrayList<>();
        int i = 0;
        while (i < indices.length) {
            int start = indices[i];
            int length = 1;
            while (i + length < indices.length && indices[i + length] == start + length) {
                length++;
            }
            ranges.add(new Range(start, length));
            i += length;
        }
        return ranges.toArray(new Range[0]);
    }

    @Override
    public int[] getDeletions() {
        return deletions.clone();
    }

    @Override
    public int[] getInsertions() {
        return insertions.clone();
    }

    @Override
    public int[] getChanges() {
        return changes.clone();
    }

    @Override
    public Range[] getDeletionRanges() {
        return toRanges(deletions);
    }

    @Override
    public Range[] getInsertionRanges() {
        return toRanges(insertions);
    }

    @Override
    public Range[] getChangeRanges() {
        return toRanges(changes);
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public State getState() {
        return state;
    }
}
