package im.vector.app.features.home.room.detail.timeline.edithistory;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Sets the bottom sheet's view model factory and epoxy controller after the sheet is constructed.
 * Both fields are written directly, so they must stay non-private.
 */
public final class ViewEditHistoryBottomSheet_MembersInjector implements MembersInjector<ViewEditHistoryBottomSheet> {
  private final Provider2<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider;

  private final Provider2<ViewEditHistoryEpoxyController> epoxyControllerProvider;

  public ViewEditHistoryBottomSheet_MembersInjector(
      Provider2<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider2<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    this.viewEditHistoryViewModelFactoryProvider = viewEditHistoryViewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewEditHistoryBottomSheet> create(
      Provider2<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider2<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    return new ViewEditHistoryBottomSheet_MembersInjector(viewEditHistoryViewModelFactoryProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewEditHistoryBottomSheet instance) {
    // Each call pulls a fresh value from both providers, and the view model factory is set before
    // the controller.
    injectViewEditHistoryViewModelFactory(instance, viewEditHistoryViewModelFactoryProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  /**
   * Static so a caller can set this one field without going through the providers.
   */
  public static void injectEpoxyController(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectViewEditHistoryViewModelFactory(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryViewModel.Factory viewEditHistoryViewModelFactory) {
    instance.viewEditHistoryViewModelFactory = viewEditHistoryViewModelFactory;
  }
}
