/*
 * Fills the injectable fields of an already created RoomMemberProfileActivity rather than
 * constructing it. injectMembers asks each of the six stored providers for one value and writes it
 * into the matching activity field. Five fields are assigned directly, while the active-membership
 * view-model factory goes through the static injectRequireActiveMembershipViewModelFactory helper,
 * which can also be called on its own. create() is a static route to the constructor.
 */
package im.vector.app.features.roommemberprofile;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.room.RequireActiveMembershipViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoomMemberProfileActivity_MembersInjector implements MembersInjector<RoomMemberProfileActivity> {
  /**
   * Each provider field feeds the activity field with the same name minus the Provider suffix; all
   * six are set in the constructor and never reassigned.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  public RoomMemberProfileActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
  }

  public static MembersInjector<RoomMemberProfileActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider) {
    return new RoomMemberProfileActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, requireActiveMembershipViewModelFactoryProvider);
  }

  /**
   * Writes only this one field, so a caller can set it without touching the other five; the
   * activity field must be visible from this package for the assignment to compile.
   */
  public static void injectRequireActiveMembershipViewModelFactory(
      RoomMemberProfileActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }

  @Override
  public void injectMembers(RoomMemberProfileActivity instance) {
    // Assignments run in the order written, and each provider's get() is called once per
    // injection, so injecting the same activity twice may hand it new objects, depending on how
    // each binding is scoped.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Same write as the helper performs, routed through it so the field is set the same way
    // whether the full injector or the helper alone is used.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
  }
}
