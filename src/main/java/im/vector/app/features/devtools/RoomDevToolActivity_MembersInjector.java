/*
 * Fills the injectable fields of an existing RoomDevToolActivity from seven Providers. Each
 * Provider is read once per injectMembers call, so values are taken when injection runs, not when
 * the injector is built. Five fields are assigned directly. The view-model factory and the color
 * provider go through public static helpers, which other injectors can also call.
 */
package im.vector.app.features.devtools;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Holds one Provider for each target field, so one injector can fill any number of activity
 * instances.
 */
public final class RoomDevToolActivity_MembersInjector implements MembersInjector<RoomDevToolActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  /**
   * This Provider supplies the general ViewModelProvider.Factory. It is a different type from the
   * RoomDevToolViewModel.Factory held next, and each one fills its own field.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Supplies the factory that creates RoomDevToolViewModel from an initial state; it is stored in
   * the activity's viewModelFactory field.
   */
  private final Provider<RoomDevToolViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomDevToolActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RoomDevToolViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  /**
   * Writes every field in turn, each from a fresh get() call. The direct assignments require those
   * fields to be visible from this package. Injection has to run before the activity reads any of
   * these fields, or it will find them unset.
   */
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

  public static MembersInjector<RoomDevToolActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RoomDevToolViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomDevToolActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider, colorProvider);
  }

  /**
   * Sets only the colorProvider field, which lets code that holds a ColorProvider inject it
   * without the other dependencies.
   */
  public static void injectColorProvider(RoomDevToolActivity instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * Sets only the viewModelFactory field, the one of RoomDevToolViewModel.Factory type, and leaves
   * mViewModelFactory untouched.
   */
  public static void injectViewModelFactory(RoomDevToolActivity instance,
      RoomDevToolViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
