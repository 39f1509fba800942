package im.vector.app.core.ui.list;

import unnamed.he0;
import unnamed.ht0;
import unnamed.k71;
import unnamed.kp2;

/**
 * Helpers that add models built by an initializer to a model collector.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Adds a {@link GenericButtonItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericButtonItem(k71 $this$genericButtonItem,
      he0<? super GenericButtonItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericButtonItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericButtonItem_ model = new GenericButtonItem_();
    // The model is fully configured before it is added, so the collector never holds a half-set
    // model. Each call builds a fresh model, so nothing is shared between calls.
    modelInitializer.invoke(model);
    // Each call appends exactly one model. The initializer itself adds nothing.
    $this$genericButtonItem.add(model);
  }

  /**
   * Adds a {@link GenericEmptyWithActionItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericEmptyWithActionItem(k71 $this$genericEmptyWithActionItem,
      he0<? super GenericEmptyWithActionItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericEmptyWithActionItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericEmptyWithActionItem_ model = new GenericEmptyWithActionItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericEmptyWithActionItem.add(model);
  }

  /**
   * Adds a {@link GenericFooterItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericFooterItem(k71 $this$genericFooterItem,
      he0<? super GenericFooterItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericFooterItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericFooterItem_ model = new GenericFooterItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericFooterItem.add(model);
  }

  /**
   * Adds a {@link GenericHeaderItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericHeaderItem(k71 $this$genericHeaderItem,
      he0<? super GenericHeaderItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericHeaderItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericHeaderItem_ model = new GenericHeaderItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericHeaderItem.add(model);
  }

  /**
   * Adds a {@link GenericItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericItem(k71 $this$genericItem,
      he0<? super GenericItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericItem_ model = new GenericItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericItem.add(model);
  }

  /**
   * Adds a {@link GenericLoaderItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericLoaderItem(k71 $this$genericLoaderItem,
      he0<? super GenericLoaderItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericLoaderItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericLoaderItem_ model = new GenericLoaderItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericLoaderItem.add(model);
  }

  /**
   * Adds a {@link GenericPillItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericPillItem(k71 $this$genericPillItem,
      he0<? super GenericPillItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericPillItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericPillItem_ model = new GenericPillItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericPillItem.add(model);
  }

  /**
   * Adds a {@link GenericPositiveButtonItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericPositiveButtonItem(k71
      $this$genericPositiveButtonItem,
      he0<? super GenericPositiveButtonItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericPositiveButtonItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericPositiveButtonItem_ model = new GenericPositiveButtonItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericPositiveButtonItem.add(model);
  }

  /**
   * Adds a {@link GenericProgressBarItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericProgressBarItem(k71 $this$genericProgressBarItem,
      he0<? super GenericProgressBarItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericProgressBarItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericProgressBarItem_ model = new GenericProgressBarItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericProgressBarItem.add(model);
  }

  /**
   * Adds a {@link GenericWithValueItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericWithValueItem(k71 $this$genericWithValueItem,
      he0<? super GenericWithValueItemBuilder, kp2> modelInitializer) {
    ht0.f($this$genericWithValueItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    GenericWithValueItem_ model = new GenericWithValueItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericWithValueItem.add(model);
  }

  /**
   * Adds a {@link VerticalMarginItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void verticalMarginItem(k71 $this$verticalMarginItem,
      he0<? super VerticalMarginItemBuilder, kp2> modelInitializer) {
    ht0.f($this$verticalMarginItem, "<this>");
    ht0.f(modelInitializer, "modelInitializer");
    VerticalMarginItem_ model = new VerticalMarginItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$verticalMarginItem.add(model);
  }
}
