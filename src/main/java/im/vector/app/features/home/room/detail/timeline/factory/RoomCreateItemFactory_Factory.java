package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Builds a RoomCreateItemFactory from four providers. Each get() asks every provider again, so
 * whether the dependencies are shared between results is decided by the providers, not here.
 */
public final class RoomCreateItemFactory_Factory implements Provider4<RoomCreateItemFactory> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<UserPreferencesProvider> userPreferencesProvider;

  private final Provider2<Session2> sessionProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  public RoomCreateItemFactory_Factory(Provider2<StringProvider> stringProvider,
      Provider2<UserPreferencesProvider> userPreferencesProvider,
      Provider2<Session2> sessionProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public RoomCreateItemFactory get() {
    // Providers are read in the order of the RoomCreateItemFactory constructor. Changing that
    // constructor means changing this call, create and newInstance together.
    return newInstance(stringProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  public static RoomCreateItemFactory_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<UserPreferencesProvider> userPreferencesProvider,
      Provider2<Session2> sessionProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider) {
    return new RoomCreateItemFactory_Factory(stringProvider, userPreferencesProvider, sessionProvider, noticeItemFactoryProvider);
  }

  /**
   * Builds straight from ready instances, with no provider lookup.
   */
  public static RoomCreateItemFactory newInstance(StringProvider stringProvider,
      UserPreferencesProvider userPreferencesProvider, Session2 session,
      NoticeItemFactory noticeItemFactory) {
    return new RoomCreateItemFactory(stringProvider, userPreferencesProvider, session, noticeItemFactory);
  }
}
