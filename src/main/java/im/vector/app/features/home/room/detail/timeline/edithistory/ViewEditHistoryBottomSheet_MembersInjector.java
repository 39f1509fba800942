/*
 * Sets two dependencies on a bottom sheet object that already exists, rather than building it.
 * injectMembers reads one value from each stored provider and hands it to a static setter: the
 * view-model factory first, then the epoxy controller. Each setter can also be called alone to
 * fill just that one field.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewEditHistoryBottomSheet_MembersInjector implements MembersInjector<ViewEditHistoryBottomSheet> {
  private final Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider;

  private final Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider;

  public ViewEditHistoryBottomSheet_MembersInjector(
      Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    this.viewEditHistoryViewModelFactoryProvider = viewEditHistoryViewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewEditHistoryBottomSheet> create(
      Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    return new ViewEditHistoryBottomSheet_MembersInjector(viewEditHistoryViewModelFactoryProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewEditHistoryBottomSheet instance) {
    // Providers are read when injection happens, not when this injector is built, so injecting
    // twice asks each provider again. Whether that returns the same object depends on how the
    // provider is bound.
    injectViewEditHistoryViewModelFactory(instance, viewEditHistoryViewModelFactoryProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectViewEditHistoryViewModelFactory(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryViewModel.Factory viewEditHistoryViewModelFactory) {
    instance.viewEditHistoryViewModelFactory = viewEditHistoryViewModelFactory;
  }
}
