package im.vector.app.features.devtools;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.am1;
import unnamed.y51;

/**
 * Fills the fields of an existing RoomDevToolActivity. It never creates the activity.
 */
public final class RoomDevToolActivity_MembersInjector implements y51<RoomDevToolActivity> {
  private final am1<WebRtcCallManager> mCallManagerProvider;

  private final am1<AvatarRenderer> mAvatarRendererProvider;

  private final am1<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final am1<ChatUtils> chatUtilsProvider;

  /**
   * Holds the ViewModelProvider.Factory. Do not swap it with viewModelFactoryProvider below, which
   * holds RoomDevToolViewModel.Factory. The names differ only by the "m" prefix.
   */
  private final am1<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final am1<RoomDevToolViewModel.Factory> viewModelFactoryProvider;

  private final am1<ColorProvider> colorProvider;

  public RoomDevToolActivity_MembersInjector(am1<WebRtcCallManager> mCallManagerProvider,
      am1<AvatarRenderer> mAvatarRendererProvider,
      am1<ActiveSessionHolder> mActiveSessionHolderProvider,
      am1<ChatUtils> chatUtilsProvider,
      am1<ViewModelProvider.Factory> mViewModelFactoryProvider,
      am1<RoomDevToolViewModel.Factory> viewModelFactoryProvider,
      am1<ColorProvider> colorProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public void injectMembers(RoomDevToolActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  /**
   * Each argument has a distinct type, so passing them out of order fails to compile.
   */
  public static y51<RoomDevToolActivity> create(
      am1<WebRtcCallManager> mCallManagerProvider,
      am1<AvatarRenderer> mAvatarRendererProvider,
      am1<ActiveSessionHolder> mActiveSessionHolderProvider,
      am1<ChatUtils> chatUtilsProvider,
      am1<ViewModelProvider.Factory> mViewModelFactoryProvider,
      am1<RoomDevToolViewModel.Factory> viewModelFactoryProvider,
      am1<ColorProvider> colorProvider) {
    return new RoomDevToolActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider, colorProvider);
  }

  /**
   * Lets colorProvider be set without building the whole injector. It assigns as given and does no
   * null check.
   */
  public static void injectColorProvider(RoomDevToolActivity instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * Sets only the RoomDevToolViewModel.Factory field and leaves mViewModelFactory untouched.
   */
  public static void injectViewModelFactory(RoomDevToolActivity instance,
      RoomDevToolViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
