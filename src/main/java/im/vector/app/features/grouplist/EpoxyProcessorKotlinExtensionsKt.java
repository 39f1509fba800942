/*
 * Adds list rows to an Epoxy ModelCollector through two helpers that each create a fresh model,
 * let the caller's lambda configure it through its builder interface, and then add it to the
 * collector.
 */
package im.vector.app.features.grouplist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void groupSummaryItem(ModelCollector modelCollector, Function1<? super GroupSummaryItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        GroupSummaryItem_ groupSummaryItem_ = new GroupSummaryItem_();
        // The initializer runs before add, so every property is set while only this call holds the
        // model, and the collector receives it fully configured.
        modelInitializer.invoke(groupSummaryItem_);
        modelCollector.add(groupSummaryItem_);
    }

    public static final void homeSpaceSummaryItem(ModelCollector modelCollector, Function1<? super HomeSpaceSummaryItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        HomeSpaceSummaryItem_ homeSpaceSummaryItem_ = new HomeSpaceSummaryItem_();
        modelInitializer.invoke(homeSpaceSummaryItem_);
        modelCollector.add(homeSpaceSummaryItem_);
    }
}
