/*
 * Fills the epoxyController field of a DisplayReadReceiptsBottomSheet created elsewhere.
 * injectMembers fetches one controller from the provider and hands it to the static
 * injectEpoxyController, which assigns the field directly.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DisplayReadReceiptsBottomSheet_MembersInjector implements MembersInjector<DisplayReadReceiptsBottomSheet> {
  private final Provider<DisplayReadReceiptsController> epoxyControllerProvider;

  public DisplayReadReceiptsBottomSheet_MembersInjector(
      Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<DisplayReadReceiptsBottomSheet> create(
      Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    return new DisplayReadReceiptsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(DisplayReadReceiptsBottomSheet instance) {
    // Takes a value from the provider on each call, so injecting the same sheet twice overwrites
    // its controller with whatever the provider returns next.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(DisplayReadReceiptsBottomSheet instance,
      DisplayReadReceiptsController epoxyController) {
    // A direct write from another class, so the sheet's field cannot be private.
    instance.epoxyController = epoxyController;
  }
}
