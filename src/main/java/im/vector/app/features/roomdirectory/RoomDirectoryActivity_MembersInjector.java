package im.vector.app.features.roomdirectory;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.y51;

/**
 * Fills the injectable fields of a RoomDirectoryActivity from the providers given at construction.
 * One injector instance can serve any number of activities.
 */
public final class RoomDirectoryActivity_MembersInjector implements y51<RoomDirectoryActivity> {
  private final Provider2<WebRtcCallManager> mCallManagerProvider;

  private final Provider2<AvatarRenderer> mAvatarRendererProvider;

  private final Provider2<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider2<ChatUtils> chatUtilsProvider;

  private final Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider;

  /**
   * The providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  public RoomDirectoryActivity_MembersInjector(Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.roomDirectoryViewModelFactoryProvider = roomDirectoryViewModelFactoryProvider;
  }

  /**
   * Each field gets a fresh get() on every call. Whether that returns a shared or a new object is
   * up to each provider.
   */
  @Override
  public void injectMembers(RoomDirectoryActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The view-model factory goes through the public static setter, so a caller holding just a
    // factory can set this one field without an injector.
    injectRoomDirectoryViewModelFactory(instance, roomDirectoryViewModelFactoryProvider.get());
  }

  public static y51<RoomDirectoryActivity> create(
      Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    return new RoomDirectoryActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, roomDirectoryViewModelFactoryProvider);
  }

  /**
   * Sets only roomDirectoryViewModelFactory and leaves every other field untouched.
   */
  public static void injectRoomDirectoryViewModelFactory(RoomDirectoryActivity instance,
      RoomDirectoryViewModel.Factory roomDirectoryViewModelFactory) {
    instance.roomDirectoryViewModelFactory = roomDirectoryViewModelFactory;
  }
}
