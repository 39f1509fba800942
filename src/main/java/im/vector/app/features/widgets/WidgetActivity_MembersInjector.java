/*
 * Fills the injectable fields of a WidgetActivity from seven providers. create (or the
 * constructor) stores the providers once. Each injectMembers call then takes one value from every
 * provider and writes it into the activity. The last two fields go through public static setters,
 * so either can also be set on its own without building an injector.
 */
package im.vector.app.features.widgets;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetActivity_MembersInjector implements MembersInjector<WidgetActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  /**
   * Holds the general ViewModelProvider.Factory. This is a different type from the widget-specific
   * WidgetViewModel.Factory in viewModelFactoryProvider, although the two names differ only by the
   * m prefix.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<WidgetViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider;

  public WidgetActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<WidgetViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsViewModelFactoryProvider = permissionsViewModelFactoryProvider;
  }

  public static MembersInjector<WidgetActivity> create(
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WidgetViewModel.Factory> widgetViewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    // Arguments are positional. create's viewModelFactoryProvider fills the constructor's
    // mViewModelFactoryProvider slot, and widgetViewModelFactoryProvider fills
    // viewModelFactoryProvider. Their different generic types stop the two from being swapped
    // without a compile error.
    return new WidgetActivity_MembersInjector(callManagerProvider, avatarRendererProvider, activeSessionHolderProvider, chatUtilsProvider, viewModelFactoryProvider, widgetViewModelFactoryProvider, permissionsViewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider on each injection. Whether two activities end up sharing an
   * instance therefore depends on how each provider is scoped, not on this injector.
   */
  public void injectMembers(WidgetActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Goes through the static setter, so this path and any caller that injects just this field
    // perform the same assignment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionsViewModelFactory(instance, permissionsViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WidgetActivity instance,
      WidgetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionsViewModelFactory(WidgetActivity instance,
      RoomWidgetPermissionViewModel.Factory permissionsViewModelFactory) {
    instance.permissionsViewModelFactory = permissionsViewModelFactory;
  }
}
