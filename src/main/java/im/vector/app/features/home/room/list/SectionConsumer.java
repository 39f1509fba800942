/*
 * Adapts a Kotlin one-argument function to ThrowingConsumer and keeps an int kind beside it.
 * accept forwards each value to the callback whatever the kind holds.
 */
package im.vector.app.features.home.room.list;

import kotlin.jvm.functions.Function1;
import unnamed.ThrowingConsumer;

public final class SectionConsumer implements ThrowingConsumer {
    /**
     * Set once at construction and read only by the switch in accept.
     */
    public final int kind;
    public final Function1 callback;

    public SectionConsumer(int kind, Function1 clickListener) {
        this.kind = kind;
        this.callback = clickListener;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 targets the space section builder, any other value the room list fragment
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
