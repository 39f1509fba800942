package im.vector.app.features.home.room.list;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import javax.inject.Provider;

public final class RoomListFooterController_Factory implements Factory<RoomListFooterController> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProviderProvider;

  public RoomListFooterController_Factory(Provider<StringProvider> stringProviderProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.userPreferencesProviderProvider = userPreferencesProviderProvider;
  }

  @Override
  public RoomListFooterController get() {
    return newInstance(stringProviderProvider.get(), userPreferencesProviderProvider.get());
  }

  public static RoomListFooterController_Factory create(Provider<StringProvider> stringProviderProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    return new RoomListFooterController_Factory(stringProviderProvider, userPreferencesProviderProvider);
  }

  public static RoomListFooterController newInstance(StringProvider stringProvider,
      UserPreferencesProvider userPreferencesProvider) {
    return new RoomListFooterController(stringProvider, userPreferencesProvider);
  }
}
