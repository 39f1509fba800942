package im.vector.app.features.roomprofile;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.room.RequireActiveMembershipViewModel;

import unnamed.Provider2;
import unnamed.y51;

/**
 * Fills the injectable fields of a RoomProfileActivity that already exists; this class never
 * constructs the activity.
 */
public final class RoomProfileActivity_MembersInjector implements y51<RoomProfileActivity> {
  private final Provider2<WebRtcCallManager> mCallManagerProvider;

  private final Provider2<AvatarRenderer> mAvatarRendererProvider;

  private final Provider2<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider2<ChatUtils> chatUtilsProvider;

  private final Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider2<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  private final Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomProfileActivity_MembersInjector(Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  /**
   * Each provider is asked once per call, so injecting the same activity again overwrites every
   * field with the values handed out the second time. Fields are set in declaration order, so a
   * provider that throws leaves the earlier fields set and the later ones unset.
   */
  public void injectMembers(RoomProfileActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // These two fields go through public static setters, so other code can set just one of them on
    // an instance without building the whole injector.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
  }

  /**
   * Builds a new injector on every call; nothing is cached between calls.
   */
  public static y51<RoomProfileActivity> create(
      Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    return new RoomProfileActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, requireActiveMembershipViewModelFactoryProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Plain assignment with no null check, so a null factory is stored unchanged.
   */
  public static void injectRequireActiveMembershipViewModelFactory(RoomProfileActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileActivity instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
