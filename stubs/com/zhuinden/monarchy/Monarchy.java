// Stand-in for Monarchy's com.zhuinden.monarchy.Monarchy (not served by any registry here), working over the in-memory Realm of stubs/io/realm.
package com.zhuinden.monarchy;

import androidx.lifecycle.LiveData;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Monarchy (com.zhuinden.monarchy.Monarchy), which no registry here serves: runs
 * blocks, transactions and queries against the Realm of one configuration (the in-memory Realm of
 * stubs/io/realm) and turns query results into LiveData that follows every commit. Each call opens
 * its own Realm instance and closes it when done; writeAsync and the LiveData's Realm work run on
 * the executor given to the constructor.
 */
public final class Monarchy {
    /** The configuration set as Realm's default when the SDK starts up. */
    public static RealmConfiguration defaultRealmConfiguration;

    private final RealmConfiguration realmConfiguration;
    private final ExecutorService executor;

    /** Work done with an open Realm. */
    public interface RealmBlock {
        void doWithRealm(Realm realm);
    }

    /** Builds the query whose results a call reads. */
    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    /** Turns a managed object into the value handed out. */
    public interface Mapper<R, T extends RealmModel> {
        R map(T from);
    }

    /** Managed results with what the last commit changed in them. */
    public static final class ManagedChangeSet<T extends RealmModel> {
        public final RealmResults<T> realmResults;
        public final OrderedCollectionChangeSet orderedCollectionChangeSet;

        ManagedChangeSet(RealmResults<T> realmResults, OrderedCollectionChangeSet orderedCollectionChangeSet) {
            this.realmResults = realmResults;
            this.orderedCollectionChangeSet = orderedCollectionChangeSet;
        }

        public RealmResults<T> getRealmResults() {
            return realmResults;
        }

        public OrderedCollectionChangeSet getOrderedCollectionChangeSet() {
            return orderedCollectionChangeSet;
        }
    }

    public Monarchy(RealmConfiguration realmConfiguration, ExecutorService executor) {
        if (realmConfiguration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        this.realmConfiguration = realmConfiguration;
        this.executor = executor;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    /** Runs the block with a Realm that is closed afterwards. */
    public void doWithRealm(RealmBlock realmBlock) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realmBlock.doWithRealm(realm);
        } finally {
            realm.close();
        }
    }

    /** Runs the block in a write transaction on the calling thread. */
    public void runTransactionSync(RealmBlock realmBlock) {
        doWithRealm(realm -> realm.executeTransaction(realmBlock::doWithRealm));
    }

    /** Runs the block in a write transaction on the executor. */
    public void writeAsync(RealmBlock realmBlock) {
        executor.execute(() -> runTransactionSync(realmBlock));
    }

    /** Unmanaged copies of the query's results. */
    public <T extends RealmModel> List<T> fetchAllCopiedSync(Query<T> query) {
        List<T> copies = new ArrayList<>();
        doWithRealm(realm -> copies.addAll(realm.copyFromRealm(query.createQuery(realm).findAll())));
        return copies;
    }

    /** The query's results, each mapped while the Realm is open. */
    public <R, T extends RealmModel> List<R> fetchAllMappedSync(Query<T> query, Mapper<R, T> mapper) {
        List<R> mapped = new ArrayList<>();
        doWithRealm(realm -> {
            for (T item : query.createQuery(realm).findAll()) {
                mapped.add(mapper.map(item));
            }
        });
        return mapped;
    }

    /** Unmanaged copies of the results, posted again after each commit while observed. */
    public <T extends RealmModel> LiveData<List<T>> findAllCopiedWithChanges(Query<T> query) {
        return new ResultsLiveData<T, List<T>>(query) {
            @Override
            List<T> convert(Realm realm, RealmResults<T> results, OrderedCollectionChangeSet changeSet) {
                return Collections.unmodifiableList(realm.copyFromRealm(results));
            }
        };
    }

    /** The results mapped one by one, posted again after each commit while observed. */
    public <R, T extends RealmModel> LiveData<List<R>> findAllMappedWithChanges(Query<T> query, Mapper<R, T> mapper) {
        return new ResultsLiveData<T, List<R>>(query) {
            @Override
            List<R> convert(Realm realm, RealmResults<T> results, OrderedCollectionChangeSet changeSet) {
                List<R> mapped = new ArrayList<>(results.size());
                for (T item : results) {
                    mapped.add(mapper.map(item));
                }
                return Collections.unmodifiableList(mapped);
            }
        };
    }

    /** The managed results with their change set, posted again after each commit while observed. */
    public <T extends RealmModel> LiveData<ManagedChangeSet<T>> findAllManagedWithChanges(Query<T> query) {
        return new ResultsLiveData<T, ManagedChangeSet<T>>(query) {
            @Override
            ManagedChangeSet<T> convert(Realm realm, RealmResults<T> results, OrderedCollectionChangeSet changeSet) {
                return new ManagedChangeSet<>(results, changeSet);
            }
        };
    }

    /**
     * While observed, holds a Realm and the query's results open (opened and closed on the
     * executor) and posts the converted results at once and after every commit.
     */
    private abstract class ResultsLiveData<T extends RealmModel, V> extends LiveData<V> {
        private final Query<T> query;
        private Realm realm;
        private RealmResults<T> results;
        private OrderedRealmCollectionChangeListener<RealmResults<T>> listener;

        ResultsLiveData(Query<T> query) {
            this.query = query;
        }

        abstract V convert(Realm realm, RealmResults<T> results, OrderedCollectionChangeSet changeSet);

        @Override
        protected void onActive() {
            executor.execute(() -> {
                if (realm != null) {
                    return;
                }
                Realm opened = Realm.getInstance(realmConfiguration);
                RealmResults<T> found = query.createQuery(opened).findAll();
                OrderedRealmCollectionChangeListener<RealmResults<T>> onChange = (changed, changeSet) -> {
                    if (!opened.isClosed()) {
                        postValue(convert(opened, changed, changeSet));
                    }
                };
                realm = opened;
                results = found;
                listener = onChange;
                found.addChangeListener(onChange);
                postValue(convert(opened, found, new InitialChangeSet(found.size())));
            });
        }

        @Override
        protected void onInactive() {
            executor.execute(() -> {
                if (realm == null) {
                    return;
                }
                results.removeChangeListener(listener);
                realm.close();
                realm = null;
                results = null;
                listener = null;
            });
        }
    }

    /** The change set of the first value: every row is an insertion. */
    private static final class InitialChangeSet implements OrderedCollectionChangeSet {
        private final int size;

        InitialChangeSet(int size) {
            this.size = size;
        }

        @Override
        public int[] getDeletions() {
            return new int[0];
        }

        @Override
        public int[] getInsertions() {
            int[] all = new int[size];
            for (int i = 0; i < size; i++) {
                all[i] = i;
            }
            return all;
        }

        @Override
        public int[] getChanges() {
            return new int[0];
        }

        @Override
        public Range[] getDeletionRanges() {
            return new Range[0];
        }

        @Override
        public Range[] getInsertionRanges() {
            return size == 0 ? new Range[0] : new Range[] {new Range(0, size)};
        }

        @Override
        public Range[] getChangeRanges() {
            return new Range[0];
        }

        @Override
        public Throwable getError() {
            return null;
        }

        @Override
        public State getState() {
            return State.INITIAL;
        }
    }
}
