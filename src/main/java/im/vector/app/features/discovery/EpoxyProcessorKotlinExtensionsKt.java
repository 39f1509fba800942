package im.vector.app.features.discovery;

import unnamed.he0;
import unnamed.k71;
import unnamed.kp2;

/**
 * Every helper keeps the same order: create a model, run the initializer on it, then add it to the
 * collector. Because the initializer runs before add, the collector only receives configured
 * models. If the initializer throws, nothing is added.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void settingsButtonItem(k71 collector,
      he0<? super SettingsButtonItemBuilder, kp2> modelInitializer) {
    // A fresh model per call, so invoking a helper twice adds two separate models.
    SettingsButtonItem_ model = new SettingsButtonItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsCenteredImageItem(k71 collector,
      he0<? super SettingsCenteredImageItemBuilder, kp2> modelInitializer) {
    SettingsCenteredImageItem_ model = new SettingsCenteredImageItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsContinueCancelItem(k71 collector,
      he0<? super SettingsContinueCancelItemBuilder, kp2> modelInitializer) {
    SettingsContinueCancelItem_ model = new SettingsContinueCancelItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsEditTextItem(k71 collector,
      he0<? super SettingsEditTextItemBuilder, kp2> modelInitializer) {
    SettingsEditTextItem_ model = new SettingsEditTextItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsInfoItem(k71 collector,
      he0<? super SettingsInfoItemBuilder, kp2> modelInitializer) {
    SettingsInfoItem_ model = new SettingsInfoItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsInformationItem(k71 collector,
      he0<? super SettingsInformationItemBuilder, kp2> modelInitializer) {
    SettingsInformationItem_ model = new SettingsInformationItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsItem(k71 collector,
      he0<? super SettingsItemBuilder, kp2> modelInitializer) {
    SettingsItem_ model = new SettingsItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsProgressItem(k71 collector,
      he0<? super SettingsProgressItemBuilder, kp2> modelInitializer) {
    SettingsProgressItem_ model = new SettingsProgressItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsSectionTitleItem(k71 collector,
      he0<? super SettingsSectionTitleItemBuilder, kp2> modelInitializer) {
    SettingsSectionTitleItem_ model = new SettingsSectionTitleItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }

  public static final void settingsTextButtonSingleLineItem(
      k71 collector,
      he0<? super SettingsTextButtonSingleLineItemBuilder, kp2> modelInitializer) {
    SettingsTextButtonSingleLineItem_ model = new SettingsTextButtonSingleLineItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }
}
