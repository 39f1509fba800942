/*
 * Dagger member injector that fills the injectable fields of a SpaceCreationActivity from six
 * providers. A provider is held for each dependency, and injectMembers calls get() on each one
 * every time it runs. Whether that returns a shared or a new object depends on the binding behind
 * the provider. Five fields are assigned directly, and the space-creation view model factory goes
 * through a static helper that can also be called on its own.
 */
package im.vector.app.features.spaces;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.spaces.create.CreateSpaceViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpaceCreationActivity_MembersInjector implements MembersInjector<SpaceCreationActivity> {
  private final Provider<CreateSpaceViewModel.Factory> viewModelFactoryProvider;

  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Parameter order differs from field order. create and callers must pass providers in exactly
   * this order, since several share no type that would flag a swap.
   */
  public SpaceCreationActivity_MembersInjector(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CreateSpaceViewModel.Factory> viewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpaceCreationActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CreateSpaceViewModel.Factory> viewModelFactoryProvider) {
    return new SpaceCreationActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpaceCreationActivity instance) {
    // The activity fields are set one by one in this order, so each get() is resolved at the
    // moment it is assigned.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets only the creation view model factory, leaving the other fields untouched. injectMembers
   * uses it for the last step.
   */
  public static void injectViewModelFactory(SpaceCreationActivity instance,
      CreateSpaceViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
