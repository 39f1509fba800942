/*
 * Adapts an OsCollectionChangeSet to OrderedCollectionChangeSet. a, b and c pass the delegate's
 * arrays straight through, and state is fixed once at construction from the delegate.
 */
package unnamed;

import io.realm.OrderedCollectionChangeSet;
import io.realm.internal.OsCollectionChangeSet;

public final class OrderedChangeSetAdapter implements OrderedCollectionChangeSet {
    public final OsCollectionChangeSet delegate;
    public final State state;

    public OrderedChangeSetAdapter(OsCollectionChangeSet delegate) {
        this.delegate = delegate;
        // g() is read before e() is called, and state is chosen from that earlier reading: true
        // gives INITIAL, anything else gives UPDATE.
        boolean isInitl = delegate.g() == true;
        delegate.e();
        this.state = isInitl ? State.INITIAL : State.UPDATE;
    }

    @Override
    public int[] a() {
        return this.delegate.a();
    }

    @Override
    public OrderedCollectionChangeSet.a[] b() {
        return this.delegate.b();
    }

    @Override
    public OrderedCollectionChangeSet.a[] c() {
        return this.delegate.c();
    }

}
