/*
 * Adapts a Kotlin one-argument function into an RxJava Function: apply passes its input straight
 * to clickListener and returns that function's result unchanged.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class ReactionInfoListMapper implements Function {
    public final Function1 clickListener;

    public ReactionInfoListMapper(Function1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final Object apply(Object obj) {
        return this.clickListener.invoke(obj);
    }
}
