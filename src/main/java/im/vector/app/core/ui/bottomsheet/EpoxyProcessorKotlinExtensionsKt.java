package im.vector.app.core.ui.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

/**
 * Helpers that add models built by an initializer to a model collector.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Adds a {@link BottomSheetTitleItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void bottomSheetTitleItem(ModelCollector $this$bottomSheetTitleItem, Function1<? super BottomSheetTitleItemBuilder, Unit> modelInitializer) {
    // The initializer runs before add, so every setter finishes before the model is handed to the
    // collector.
    Intrinsics.checkNotNullParameter($this$bottomSheetTitleItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetTitleItem_ model = new BottomSheetTitleItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetTitleItem.add(model);
  }
}
