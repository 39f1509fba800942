package im.vector.app.features.home.room.detail.upgrade;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a new UpgradeRoomViewModelTask on every call.
 */
public final class UpgradeRoomViewModelTask_Factory implements Factory<UpgradeRoomViewModelTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public UpgradeRoomViewModelTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public UpgradeRoomViewModelTask get() {
    return newInstance(sessionProvider.get(), stringProviderProvider.get());
  }

  public static UpgradeRoomViewModelTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new UpgradeRoomViewModelTask_Factory(sessionProvider, stringProviderProvider);
  }

  public static UpgradeRoomViewModelTask newInstance(Session session, StringProvider stringProvider) {
    return new UpgradeRoomViewModelTask(session, stringProvider);
  }
}
