/*
 * Adapts a Kotlin one-argument function to ThrowingConsumer: each value passed to accept goes
 * straight to the stored callback, and the callback's result is dropped.
 */
package im.vector.app.features.home.room.list;

import kotlin.jvm.functions.Function1;
import unnamed.ThrowingConsumer;

public final class GroupSectionConsumer implements ThrowingConsumer {
    public final Function1 callback;

    public GroupSectionConsumer(Function1 clickListener) {
        this.callback = clickListener;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
