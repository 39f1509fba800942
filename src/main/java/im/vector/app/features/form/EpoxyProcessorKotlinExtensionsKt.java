package im.vector.app.features.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

/**
 * Extension for Epoxy models.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Instantiates a new FormSubmitButtonItem model and adds it to the given collector.
   */
  public static final void formSubmitButtonItem(ModelCollector $this_formSubmitButtonItem,
      Function1<? super FormSubmitButtonItemBuilder, Unit> modelInitializer) {
    // Both checks run before any model is created, so a null receiver or initializer fails without
    // touching the collector.
    Intrinsics.checkNotNullParameter($this_formSubmitButtonItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormSubmitButtonItem_ model = new FormSubmitButtonItem_();
    // The initializer runs before add. The collector only receives a model that is already
    // configured, and a throwing initializer adds nothing.
    modelInitializer.invoke(model);
    // A new model is created per call, so two calls add two separate models.
    $this_formSubmitButtonItem.add(model);
  }

  /**
   * Instantiates a new FormAdvancedToggleItem model and adds it to the given collector.
   */
  public static final void formAdvancedToggleItem(ModelCollector $this_formAdvancedToggleItem,
      Function1<? super FormAdvancedToggleItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formAdvancedToggleItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormAdvancedToggleItem_ model = new FormAdvancedToggleItem_();
    modelInitializer.invoke(model);
    $this_formAdvancedToggleItem.add(model);
  }

  /**
   * Instantiates a new FormSwitchItem model and adds it to the given collector.
   */
  public static final void formSwitchItem(ModelCollector $this_formSwitchItem,
      Function1<? super FormSwitchItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formSwitchItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormSwitchItem_ model = new FormSwitchItem_();
    modelInitializer.invoke(model);
    $this_formSwitchItem.add(model);
  }

  /**
   * Instantiates a new FormEditTextWithButtonItem model and adds it to the given collector.
   */
  public static final void formEditTextWithButtonItem(ModelCollector $this_formEditTextWithButtonItem,
      Function1<? super FormEditTextWithButtonItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formEditTextWithButtonItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormEditTextWithButtonItem_ model = new FormEditTextWithButtonItem_();
    modelInitializer.invoke(model);
    $this_formEditTextWithButtonItem.add(model);
  }

  /**
   * Instantiates a new FormEditTextItem model and adds it to the given collector.
   */
  public static final void formEditTextItem(ModelCollector $this_formEditTextItem,
      Function1<? super FormEditTextItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formEditTextItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormEditTextItem_ model = new FormEditTextItem_();
    modelInitializer.invoke(model);
    $this_formEditTextItem.add(model);
  }

  /**
   * Instantiates a new FormMultiLineEditTextItem model and adds it to the given collector.
   */
  public static final void formMultiLineEditTextItem(ModelCollector $this_formMultiLineEditTextItem,
      Function1<? super FormMultiLineEditTextItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formMultiLineEditTextItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormMultiLineEditTextItem_ model = new FormMultiLineEditTextItem_();
    modelInitializer.invoke(model);
    $this_formMultiLineEditTextItem.add(model);
  }

  /**
   * Instantiates a new FormEditableAvatarItem model and adds it to the given collector.
   */
  public static final void formEditableAvatarItem(ModelCollector $this_formEditableAvatarItem,
      Function1<? super FormEditableAvatarItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formEditableAvatarItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormEditableAvatarItem_ model = new FormEditableAvatarItem_();
    modelInitializer.invoke(model);
    $this_formEditableAvatarItem.add(model);
  }

  /**
   * Instantiates a new FormEditableSquareAvatarItem model and adds it to the given collector.
   */
  public static final void formEditableSquareAvatarItem(ModelCollector $this_formEditableSquareAvatarItem,
      Function1<? super FormEditableSquareAvatarItemBuilder, Unit> modelInitializer) {
    // Same check, configure, add order as formSubmitButtonItem.
    Intrinsics.checkNotNullParameter($this_formEditableSquareAvatarItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    FormEditableSquareAvatarItem_ model = new FormEditableSquareAvatarItem_();
    modelInitializer.invoke(model);
    $this_formEditableSquareAvatarItem.add(model);
  }
}
