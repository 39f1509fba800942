/*
 * Fills three fields of a RoomAliasBottomSheet after it has been constructed: a shared
 * RecyclerView view pool, the bottom-sheet view-model factory and the list controller.
 * injectMembers reads each provider once and assigns the results through the static inject
 * helpers, which write straight into the sheet's fields. Because nothing is passed through the
 * constructor, the sheet must be injected before any code reads those fields.
 */
package im.vector.app.features.roomprofile.alias.detail;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoomAliasBottomSheet_MembersInjector implements MembersInjector<RoomAliasBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider;

  private final Provider<RoomAliasBottomSheetController> controllerProvider;

  public RoomAliasBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.roomAliasBottomSheetViewModelFactoryProvider = roomAliasBottomSheetViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomAliasBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(sharedViewPoolProvider, roomAliasBottomSheetViewModelFactoryProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RoomAliasBottomSheet instance) {
    // Each provider is called exactly once per injected sheet. A second injectMembers call on the
    // same sheet replaces all three fields with fresh provider results.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRoomAliasBottomSheetViewModelFactory(instance, roomAliasBottomSheetViewModelFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * The static helpers let other injection code set a single field without an injector instance,
   * and they assign whatever value is passed, null included.
   */
  public static void injectSharedViewPool(RoomAliasBottomSheet instance, RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  public static void injectRoomAliasBottomSheetViewModelFactory(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetViewModel.Factory roomAliasBottomSheetViewModelFactory) {
    instance.roomAliasBottomSheetViewModelFactory = roomAliasBottomSheetViewModelFactory;
  }

  public static void injectController(RoomAliasBottomSheet instance, RoomAliasBottomSheetController controller) {
    instance.controller = controller;
  }
}
