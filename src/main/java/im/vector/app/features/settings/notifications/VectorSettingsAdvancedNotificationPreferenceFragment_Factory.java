package im.vector.app.features.settings.notifications;

import dagger.internal.Factory;

/**
 * The advanced notification settings take no dependencies: one factory instance serves every call.
 */
public final class VectorSettingsAdvancedNotificationPreferenceFragment_Factory implements Factory<VectorSettingsAdvancedNotificationPreferenceFragment> {
  @Override
  public VectorSettingsAdvancedNotificationPreferenceFragment get() {
    return newInstance();
  }

  public static VectorSettingsAdvancedNotificationPreferenceFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsAdvancedNotificationPreferenceFragment newInstance() {
    return new VectorSettingsAdvancedNotificationPreferenceFragment();
  }

  private static final class InstanceHolder {
    private static final VectorSettingsAdvancedNotificationPreferenceFragment_Factory INSTANCE = new VectorSettingsAdvancedNotificationPreferenceFragment_Factory();
  }
}
