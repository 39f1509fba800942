/*
 * Adds a reaction info row to an Epoxy model collector: a new model is created, configured by the
 * caller's lambda, then added.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void reactionInfoSimpleItem(ModelCollector modelCollector, Function1<? super ReactionInfoSimpleItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ReactionInfoSimpleItem_ reactionInfoSimpleItem_ = new ReactionInfoSimpleItem_();
        // The initializer runs before add, so the collector receives a model that already holds
        // every value the lambda set.
        modelInitializer.invoke(reactionInfoSimpleItem_);
        modelCollector.add(reactionInfoSimpleItem_);
    }
}
