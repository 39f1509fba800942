package im.vector.app.features.home.room.list;

import dagger.internal.Factory;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.notifications.NotificationDrawerManager;
import javax.inject.Provider;

public final class RoomListFragment_Factory implements Factory<RoomListFragment> {
  private final Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider;

  private final Provider<RoomListViewModelFactory> roomListViewModelFactoryProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<RoomListFooterController> footerControllerProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProviderProvider;

  public RoomListFragment_Factory(Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<RoomListViewModelFactory> roomListViewModelFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    this.pagedControllerFactoryProvider = pagedControllerFactoryProvider;
    this.roomListViewModelFactoryProvider = roomListViewModelFactoryProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.footerControllerProvider = footerControllerProvider;
    this.userPreferencesProviderProvider = userPreferencesProviderProvider;
  }

  @Override
  public RoomListFragment get() {
    return newInstance(pagedControllerFactoryProvider.get(), roomListViewModelFactoryProvider.get(), notificationDrawerManagerProvider.get(), footerControllerProvider.get(), userPreferencesProviderProvider.get());
  }

  public static RoomListFragment_Factory create(Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<RoomListViewModelFactory> roomListViewModelFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    return new RoomListFragment_Factory(pagedControllerFactoryProvider, roomListViewModelFactoryProvider, notificationDrawerManagerProvider, footerControllerProvider, userPreferencesProviderProvider);
  }

  public static RoomListFragment newInstance(RoomSummaryPagedControllerFactory pagedControllerFactory,
      RoomListViewModelFactory roomListViewModelFactory,
      NotificationDrawerManager notificationDrawerManager,
      RoomListFooterController footerController,
      UserPreferencesProvider userPreferencesProvider) {
    return new RoomListFragment(pagedControllerFactory, roomListViewModelFactory, notificationDrawerManager, footerController, userPreferencesProvider);
  }
}
