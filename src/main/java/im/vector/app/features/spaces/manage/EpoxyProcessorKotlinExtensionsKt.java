/*
 * Gives a ModelCollector three helpers for building room selection models inline. Each helper
 * creates a fresh generated model, passes it to the caller's initializer to configure through its
 * builder interface, and then adds it to the collector. Because add runs after invoke, the
 * collector receives the model with everything the initializer set. Both arguments are
 * null-checked first, so a null argument throws before any model is created.
 */
package im.vector.app.features.spaces.manage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void roomSelectionPlaceHolderItem(final ModelCollector modelCollector,
      Function1<? super RoomSelectionPlaceHolderItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(modelCollector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    // A new model on every call, so two calls never share listener or data state.
    RoomSelectionPlaceHolderItem_ model_ = new RoomSelectionPlaceHolderItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }

  public static final void roomSelectionItem(final ModelCollector modelCollector,
      Function1<? super RoomSelectionItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(modelCollector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    RoomSelectionItem_ model_ = new RoomSelectionItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }

  public static final void roomManageSelectionItem(final ModelCollector modelCollector,
      Function1<? super RoomManageSelectionItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(modelCollector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    RoomManageSelectionItem_ model_ = new RoomManageSelectionItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }
}
