/*
 * Adds builder functions that let an Epoxy ModelCollector create and add space preview rows. Each
 * function makes a fresh model, hands it to the caller's initializer lambda to set its fields,
 * then adds it to the collector.
 */
package im.vector.app.features.spaces.preview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void spaceTopSummaryItem(ModelCollector modelCollector,
      Function1<? super SpaceTopSummaryItemBuilder, Unit> modelInitializer) {
    // A null receiver or initializer throws here, before any model is created, so nothing
    // half-built reaches the collector.
    Intrinsics.checkParameterIsNotNull(modelCollector, "<this>");
    Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
    SpaceTopSummaryItem_ model_ = new SpaceTopSummaryItem_();
    // The initializer runs before add, so the id and fields it sets are already in place when the
    // collector receives the model.
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }

  public static final void roomChildItem(ModelCollector modelCollector,
      Function1<? super RoomChildItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkParameterIsNotNull(modelCollector, "<this>");
    Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
    RoomChildItem_ model_ = new RoomChildItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }

  public static final void subSpaceItem(ModelCollector modelCollector,
      Function1<? super SubSpaceItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkParameterIsNotNull(modelCollector, "<this>");
    Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
    SubSpaceItem_ model_ = new SubSpaceItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }
}
