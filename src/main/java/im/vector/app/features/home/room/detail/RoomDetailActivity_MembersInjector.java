/*
 * Fills seven fields of an already-created RoomDetailActivity from providers. Five fields are
 * assigned directly in injectMembers, and the two view-model factories go through static helper
 * methods that callers can also use on their own. The injector holds only providers and keeps no
 * per-activity state, so one injector can inject many activities. Every target field is written
 * from outside the activity, so none of them can be private.
 */
package im.vector.app.features.home.room.detail;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  /**
   * There is one provider for each injected field. None of them is called until injectMembers
   * runs.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  private final Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider;

  /**
   * The providers are stored without null checks. A null one fails only when injectMembers calls
   * get on it.
   */
  public RoomDetailActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
    this.permissionsViewModelFactoryProvider = permissionsViewModelFactoryProvider;
  }

  /**
   * This static method forwards the seven providers to the constructor in the same order. Mixing
   * up two providers of the same type would not be caught here.
   */
  public static MembersInjector<RoomDetailActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    return new RoomDetailActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, requireActiveMembershipViewModelFactoryProvider, permissionsViewModelFactoryProvider);
  }

  /**
   * Fields are set one after another in this order. If a provider throws, the fields before it are
   * already set and the ones after it stay unset. Each call asks every provider again, so
   * injecting a second activity may or may not reuse the same objects, depending on each binding.
   */
  @Override
  public void injectMembers(RoomDetailActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The last two fields are set through the static helpers below, not by direct assignment. The
    // helpers can also be called on their own to set just one factory.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
    injectPermissionsViewModelFactory(instance, permissionsViewModelFactoryProvider.get());
  }

  /**
   * This helper only stores the given factory on the activity. It does not check for null, so a
   * null value is simply assigned.
   */
  public static void injectRequireActiveMembershipViewModelFactory(RoomDetailActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }

  public static void injectPermissionsViewModelFactory(RoomDetailActivity instance,
      RoomWidgetPermissionViewModel.Factory permissionsViewModelFactory) {
    instance.permissionsViewModelFactory = permissionsViewModelFactory;
  }
}
