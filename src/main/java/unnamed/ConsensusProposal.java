/*
 * Settles one shared value per instance. A caller of apply builds a proposal from its input and
 * tries to install it in _consensus with a compare-and-set. The first successful set fixes the
 * value, and every caller then receives that decided value and reports it through onDecided.
 * Subclasses supply createProposal and onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusProposal<T> extends ValueMapper {
    private volatile Object _consensus = CoroutineUtils.UNDECIDED;
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusProposal.class, Object.class, "_consensus");

    @Override
    public final Object apply(Object t) {
        Object obj = this._consensus;
        EmptyMarker e = CoroutineUtils.UNDECIDED;
        Object proposal;
        if (obj == e) {
            proposal = this.createProposal(t);
            // Reading again after createProposal skips the compare-and-set if another thread
            // decided while the proposal was built. That thread's value is used and this proposal
            // is dropped.
            obj = this._consensus;
            if (obj == e) {
                // retry until our proposal is stored or another one has been decided
                boolean success;
                while (true) {
                    if (consensusUpdater.compareAndSet(this, e, proposal)) {
                        success = true;
                        break;
                    }
                    if (consensusUpdater.get(this) != e) {
                        success = false;
                        break;
                    }
                }
                if (success) {
                    obj = proposal;
                } else {
                    obj = this._consensus;
                }
            }
        }
        this.onDecided((T) t, obj);
        return obj;
    }

    public abstract EmptyMarker createProposal(Object value);
    public abstract void onDecided(T t, Object value);
}
