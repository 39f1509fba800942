/*
 * Gives Kotlin code one builder-style helper per settings item model, each adding an Epoxy model
 * to a ModelCollector. Every helper follows the same three steps: create the concrete model, run
 * the caller's block on it through the item's builder interface, then add it to the collector.
 */
package im.vector.app.features.discovery;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void settingsButtonItem(ModelCollector collector,
      Function1<? super SettingsButtonItemBuilder, Unit> modelInitializer) {
    // A new model per call, so calling a helper twice adds two separate items.
    SettingsButtonItem_ model = new SettingsButtonItem_();
    // The block runs before add, so the collector only ever receives a model after the caller has
    // configured it.
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsCenteredImageItem(ModelCollector collector,
      Function1<? super SettingsCenteredImageItemBuilder, Unit> modelInitializer) {
    // The builder interface limits the block to this item's setters while the concrete model is
    // what gets added.
    SettingsCenteredImageItem_ model = new SettingsCenteredImageItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsContinueCancelItem(ModelCollector collector,
      Function1<? super SettingsContinueCancelItemBuilder, Unit> modelInitializer) {
    SettingsContinueCancelItem_ model = new SettingsContinueCancelItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsEditTextItem(ModelCollector collector,
      Function1<? super SettingsEditTextItemBuilder, Unit> modelInitializer) {
    // Same order as the other helpers: configure first, add last.
    SettingsEditTextItem_ model = new SettingsEditTextItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsInfoItem(ModelCollector collector,
      Function1<? super SettingsInfoItemBuilder, Unit> modelInitializer) {
    SettingsInfoItem_ model = new SettingsInfoItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsInformationItem(ModelCollector collector,
      Function1<? super SettingsInformationItemBuilder, Unit> modelInitializer) {
    // A model left without the fields its item needs is still added.
    SettingsInformationItem_ model = new SettingsInformationItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsItem(ModelCollector collector,
      Function1<? super SettingsItemBuilder, Unit> modelInitializer) {
    SettingsItem_ model = new SettingsItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsProgressItem(ModelCollector collector,
      Function1<? super SettingsProgressItemBuilder, Unit> modelInitializer) {
    SettingsProgressItem_ model = new SettingsProgressItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsSectionTitleItem(ModelCollector collector,
      Function1<? super SettingsSectionTitleItemBuilder, Unit> modelInitializer) {
    SettingsSectionTitleItem_ model = new SettingsSectionTitleItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsTextButtonSingleLineItem(
      ModelCollector collector,
      Function1<? super SettingsTextButtonSingleLineItemBuilder, Unit> modelInitializer) {
    // The last helper follows the same create, configure and add sequence.
    SettingsTextButtonSingleLineItem_ model = new SettingsTextButtonSingleLineItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }
}
