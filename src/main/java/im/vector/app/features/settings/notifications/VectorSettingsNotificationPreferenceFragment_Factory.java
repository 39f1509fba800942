package im.vector.app.features.settings.notifications;

import dagger.internal.Factory;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;

/**
 * Builds a new notification settings fragment on every get call.
 */
public final class VectorSettingsNotificationPreferenceFragment_Factory implements Factory<VectorSettingsNotificationPreferenceFragment> {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsNotificationPreferenceFragment_Factory(Provider<PushersManager> pushersManagerProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorSettingsNotificationPreferenceFragment get() {
    return newInstance(pushersManagerProvider.get(), activeSessionHolderProvider.get(), vectorPreferencesProvider.get());
  }

  public static VectorSettingsNotificationPreferenceFragment_Factory create(Provider<PushersManager> pushersManagerProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsNotificationPreferenceFragment_Factory(pushersManagerProvider, activeSessionHolderProvider, vectorPreferencesProvider);
  }

  public static VectorSettingsNotificationPreferenceFragment newInstance(PushersManager pushersManager, ActiveSessionHolder activeSessionHolder, VectorPreferences vectorPreferences) {
    return new VectorSettingsNotificationPreferenceFragment(pushersManager, activeSessionHolder, vectorPreferences);
  }
}
