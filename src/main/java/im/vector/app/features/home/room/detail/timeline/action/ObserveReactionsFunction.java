package im.vector.app.features.home.room.detail.timeline.action;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Function that forwards each value, together with the captured source, to the observeReactions lambda.
 */
public final  class ObserveReactionsFunction implements Function {

    public final Function1 source;

    public ObserveReactionsFunction(Function1 source) {
        super();
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value goes first and the captured source second, matching the parameter
        // order of observeReactions.
        return source.invoke(obj);
    }
}
