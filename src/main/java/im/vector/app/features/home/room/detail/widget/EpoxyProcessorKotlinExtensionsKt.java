/*
 * Builds one room widget list item inline: a new model is created, set up by the caller's lambda,
 * then added to the given Epoxy model collector.
 */
package im.vector.app.features.home.room.detail.widget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void roomWidgetItem(ModelCollector modelCollector, Function1<? super RoomWidgetItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        RoomWidgetItem_ roomWidgetItem_ = new RoomWidgetItem_();
        // The initializer runs before add, so the collector only receives an already configured
        // model.
        modelInitializer.invoke(roomWidgetItem_);
        modelCollector.add(roomWidgetItem_);
    }
}
