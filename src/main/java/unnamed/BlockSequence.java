/*
 * Adapts a two-argument callback into a Kotlin Sequence. Each iterator call checks that the
 * callback is non-null, creates a fresh SequenceBuilderIterator, and stores as its nextStep a
 * coroutine built from the callback with that iterator.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class BlockSequence implements Sequence<Object> {
    public final BinaryCallback block;

    public BlockSequence(BinaryCallback callback) {
        this.block = callback;
    }

    @Override
    public final Iterator<Object> iterator() {
        BinaryCallback callback = this.block;
        Intrinsics.checkNotNullParameter(callback, "block");
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        iterator.nextStep = CollectionUtils.createCoroutineUnintercepted(callback, iterator, iterator);
        return iterator;
    }
}
