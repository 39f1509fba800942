package im.vector.app.features.spaces;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.spaces.create.CreateSpaceViewModel;

import unnamed.InstanceInjector;
import unnamed.InstanceProvider;

/**
 * Sets the injectable fields of SpaceCreationActivity. Each field has one provider, and the fields
 * are written directly, so they must not be private.
 */
public final class SpaceCreationActivity_MembersInjector implements InstanceInjector<SpaceCreationActivity> {
  private final InstanceProvider<CreateSpaceViewModel.Factory> viewModelFactoryProvider;

  private final InstanceProvider<WebRtcCallManager> mCallManagerProvider;

  private final InstanceProvider<AvatarRenderer> mAvatarRendererProvider;

  private final InstanceProvider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final InstanceProvider<ChatUtils> chatUtilsProvider;

  private final InstanceProvider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Parameter order is not the field order. create() passes arguments through in this same order,
   * so callers must follow this list.
   */
  public SpaceCreationActivity_MembersInjector(
      InstanceProvider<WebRtcCallManager> mCallManagerProvider,
      InstanceProvider<AvatarRenderer> mAvatarRendererProvider,
      InstanceProvider<ActiveSessionHolder> mActiveSessionHolderProvider,
      InstanceProvider<ChatUtils> chatUtilsProvider,
      InstanceProvider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      InstanceProvider<CreateSpaceViewModel.Factory> viewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static InstanceInjector<SpaceCreationActivity> create(
      InstanceProvider<WebRtcCallManager> mCallManagerProvider,
      InstanceProvider<AvatarRenderer> mAvatarRendererProvider,
      InstanceProvider<ActiveSessionHolder> mActiveSessionHolderProvider,
      InstanceProvider<ChatUtils> chatUtilsProvider,
      InstanceProvider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      InstanceProvider<CreateSpaceViewModel.Factory> viewModelFactoryProvider) {
    return new SpaceCreationActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpaceCreationActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    // mViewModelFactory (ViewModelProvider.Factory) and viewModelFactory
    // (CreateSpaceViewModel.Factory) are different fields of different types. Keep them apart.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Only this field goes through a static helper, which can also set it alone.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SpaceCreationActivity instance,
      CreateSpaceViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
