/*
 * Fills the injectable fields of a SpaceManageActivity that already exists, for Dagger.
 * injectMembers takes one value from each of six providers and writes it into the matching field.
 * Five fields are assigned directly, so they must stay visible from this package. The shared view
 * model factory goes through the static injectSharedViewModelFactory, which can also be called on
 * its own.
 */
package im.vector.app.features.spaces.manage;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpaceManageActivity_MembersInjector implements MembersInjector<SpaceManageActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider;

  /**
   * The six providers are stored without being called; nothing is fetched until injectMembers
   * runs.
   */
  public SpaceManageActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SpaceManageActivity instance) {
    // Each provider is queried once per call, in field order. Injecting the same activity again
    // replaces all six fields with fresh provider results.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers see only
   * injectMembers.
   */
  public static MembersInjector<SpaceManageActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SpaceManageSharedViewModel.Factory> sharedViewModelFactoryProvider) {
    return new SpaceManageActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, sharedViewModelFactoryProvider);
  }

  /**
   * Sets only sharedViewModelFactory and touches no provider, so it can set that field with a
   * value obtained elsewhere.
   */
  public static void injectSharedViewModelFactory(SpaceManageActivity instance,
      SpaceManageSharedViewModel.Factory sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }
}
