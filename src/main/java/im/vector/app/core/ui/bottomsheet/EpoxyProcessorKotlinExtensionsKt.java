package im.vector.app.core.ui.bottomsheet;

import unnamed.he0;
import unnamed.ht0;
import unnamed.k71;
import unnamed.kp2;

/**
 * Helpers that add models built by an initializer to a model collector.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Adds a {@link BottomSheetTitleItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void bottomSheetTitleItem(k71 $this$bottomSheetTitleItem, he0<? super BottomSheetTitleItemBuilder, kp2> modelInitializer) {
    // The initializer runs before add, so every setter finishes before the model is handed to the
    // collector.
    ht0.f($this$bottomSheetTitleItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    BottomSheetTitleItem_ model = new BottomSheetTitleItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetTitleItem.add(model);
  }
}
