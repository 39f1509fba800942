package im.vector.app.features.spaces;

import dagger.MembersInjector;
import im.vector.app.core.di.ActiveSessionHolder;
import javax.inject.Provider;

/**
 * Fills InviteRoomSpaceChooserBottomSheet's activeSessionHolder after the sheet has been
 * constructed.
 */
public final class InviteRoomSpaceChooserBottomSheet_MembersInjector implements MembersInjector<InviteRoomSpaceChooserBottomSheet> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public InviteRoomSpaceChooserBottomSheet_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new InviteRoomSpaceChooserBottomSheet_MembersInjector(activeSessionHolderProvider);
  }

  @Override
  public void injectMembers(InviteRoomSpaceChooserBottomSheet instance) {
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  public static void injectActiveSessionHolder(InviteRoomSpaceChooserBottomSheet instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
