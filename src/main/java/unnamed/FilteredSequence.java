/*
 * A sequence that filters another sequence by a predicate. It keeps matching elements when
 * sendMatching is true and non-matching ones when it is false. Each iterator call builds a new
 * FilterIterator over a new source iterator, so the filter is applied again from the start.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilteredSequence<T> implements Sequence<T> {
    public final boolean sendMatching;
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> sequence;

    public FilteredSequence(Sequence<? extends T> sequence, boolean sendMatching, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendMatching = sendMatching;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override // unnamed.Sequence
    public Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
