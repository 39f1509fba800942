package im.vector.app.features.roomprofile.settings.historyvisibility;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives a RoomHistoryVisibilityBottomSheet its controller; the shared view pool goes in through BottomSheetGeneric_MembersInjector.
 */
public final class RoomHistoryVisibilityBottomSheet_MembersInjector implements MembersInjector<RoomHistoryVisibilityBottomSheet> {
  private final Provider<RoomHistoryVisibilityController> controllerProvider;

  public RoomHistoryVisibilityBottomSheet_MembersInjector(Provider<RoomHistoryVisibilityController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(Provider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RoomHistoryVisibilityBottomSheet instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(RoomHistoryVisibilityBottomSheet instance, RoomHistoryVisibilityController controller) {
    instance.controller = controller;
  }
}
