package im.vector.app.features.spaces.manage;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Fills the injected fields of SpaceManageActivity from six providers. The fields are assigned
 * directly, so none of them can be private in the activity, or this class stops compiling.
 */
public final class SpaceManageActivity_MembersInjector implements MembersInjector<SpaceManageActivity> {
  private final Provider2<WebRtcCallManager> mCallManagerProvider;

  private final Provider2<AvatarRenderer> mAvatarRendererProvider;

  private final Provider2<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider2<ChatUtils> chatUtilsProvider;

  private final Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider2<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider;

  public SpaceManageActivity_MembersInjector(Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SpaceManageActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Only the shared view model factory goes through a static setter. That setter can also be
    // called by itself to replace just that field.
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
  }

  public static MembersInjector<SpaceManageActivity> create(
      Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider) {
    return new SpaceManageActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, sharedViewModelFactoryProvider);
  }

  /**
   * Sets sharedViewModelFactory alone and leaves the other five fields untouched.
   */
  public static void injectSharedViewModelFactory(SpaceManageActivity instance,
      SpaceManageSharedViewModel.Factory sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }
}
