package im.vector.app.core.ui.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

/**
 * Helpers that add models built by an initializer to a model collector.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Adds a {@link GenericButtonItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericButtonItem(ModelCollector $this$genericButtonItem,
      Function1<? super GenericButtonItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericButtonItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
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
  public static final void genericEmptyWithActionItem(ModelCollector $this$genericEmptyWithActionItem,
      Function1<? super GenericEmptyWithActionItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericEmptyWithActionItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericEmptyWithActionItem_ model = new GenericEmptyWithActionItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericEmptyWithActionItem.add(model);
  }

  /**
   * Adds a {@link GenericFooterItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericFooterItem(ModelCollector $this$genericFooterItem,
      Function1<? super GenericFooterItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericFooterItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericFooterItem_ model = new GenericFooterItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericFooterItem.add(model);
  }

  /**
   * Adds a {@link GenericHeaderItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericHeaderItem(ModelCollector $this$genericHeaderItem,
      Function1<? super GenericHeaderItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericHeaderItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericHeaderItem_ model = new GenericHeaderItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericHeaderItem.add(model);
  }

  /**
   * Adds a {@link GenericItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericItem(ModelCollector $this$genericItem,
      Function1<? super GenericItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericItem_ model = new GenericItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericItem.add(model);
  }

  /**
   * Adds a {@link GenericLoaderItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericLoaderItem(ModelCollector $this$genericLoaderItem,
      Function1<? super GenericLoaderItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericLoaderItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericLoaderItem_ model = new GenericLoaderItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericLoaderItem.add(model);
  }

  /**
   * Adds a {@link GenericPillItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericPillItem(ModelCollector $this$genericPillItem,
      Function1<? super GenericPillItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericPillItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericPillItem_ model = new GenericPillItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericPillItem.add(model);
  }

  /**
   * Adds a {@link GenericPositiveButtonItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericPositiveButtonItem(ModelCollector
      $this$genericPositiveButtonItem,
      Function1<? super GenericPositiveButtonItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericPositiveButtonItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericPositiveButtonItem_ model = new GenericPositiveButtonItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericPositiveButtonItem.add(model);
  }

  /**
   * Adds a {@link GenericProgressBarItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericProgressBarItem(ModelCollector $this$genericProgressBarItem,
      Function1<? super GenericProgressBarItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericProgressBarItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericProgressBarItem_ model = new GenericProgressBarItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericProgressBarItem.add(model);
  }

  /**
   * Adds a {@link GenericWithValueItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void genericWithValueItem(ModelCollector $this$genericWithValueItem,
      Function1<? super GenericWithValueItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$genericWithValueItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    GenericWithValueItem_ model = new GenericWithValueItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$genericWithValueItem.add(model);
  }

  /**
   * Adds a {@link VerticalMarginItem_} configured by {@code modelInitializer} to the collector.
   */
  public static final void verticalMarginItem(ModelCollector $this$verticalMarginItem,
      Function1<? super VerticalMarginItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$verticalMarginItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    VerticalMarginItem_ model = new VerticalMarginItem_();
    // The initializer runs before add, as in genericButtonItem.
    modelInitializer.invoke(model);
    $this$verticalMarginItem.add(model);
  }
}
