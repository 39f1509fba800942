/*
 * Dagger member injector for SpaceExploreActivity. It stores six providers and copies one value
 * from each into the activity's fields when injectMembers is called. It follows the same shape as
 * the space creation injector, except that the last dependency is the space directory view model
 * factory, which is written through a public static helper rather than directly. Each call to
 * injectMembers pulls fresh values from every provider, so calling it twice reassigns all six
 * fields.
 */
package im.vector.app.features.spaces;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpaceExploreActivity_MembersInjector implements MembersInjector<SpaceExploreActivity> {
  private final Provider<SpaceDirectoryViewModel.Factory> spaceDirectoryViewModelFactoryProvider;

  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * The constructor takes the shared base dependencies first and the directory factory last, and
   * create forwards them in the same order. Mixing up two providers of the same generic shape
   * would not compile, but the order must still match the field each one feeds.
   */
  public SpaceExploreActivity_MembersInjector(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SpaceDirectoryViewModel.Factory> spaceDirectoryViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.spaceDirectoryViewModelFactoryProvider = spaceDirectoryViewModelFactoryProvider;
  }

  public static MembersInjector<SpaceExploreActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SpaceDirectoryViewModel.Factory> spaceDirectoryViewModelFactoryProvider) {
    return new SpaceExploreActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, spaceDirectoryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpaceExploreActivity instance) {
    // Assigns the five base dependencies straight into the activity's fields, which therefore must
    // be reachable from this package.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectSpaceDirectoryViewModelFactory(instance, spaceDirectoryViewModelFactoryProvider.get());
  }

  /**
   * Lets the directory factory be set without the other providers. If this is skipped,
   * spaceDirectoryViewModelFactory keeps whatever value it had.
   */
  public static void injectSpaceDirectoryViewModelFactory(SpaceExploreActivity instance,
      SpaceDirectoryViewModel.Factory spaceDirectoryViewModelFactory) {
    instance.spaceDirectoryViewModelFactory = spaceDirectoryViewModelFactory;
  }
}
