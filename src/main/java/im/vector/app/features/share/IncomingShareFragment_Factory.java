package im.vector.app.features.share;

import dagger.internal.Factory;
import im.vector.app.core.di.ActiveSessionHolder;
import javax.inject.Provider;

/**
 * Builds a new IncomingShareFragment on every get, with a new controller.
 */
public final class IncomingShareFragment_Factory implements Factory<IncomingShareFragment> {
  private final Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider;

  private final Provider<IncomingShareController> incomingShareControllerProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public IncomingShareFragment_Factory(
      Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider,
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.incomingShareViewModelFactoryProvider = incomingShareViewModelFactoryProvider;
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public IncomingShareFragment get() {
    return newInstance(incomingShareViewModelFactoryProvider.get(), incomingShareControllerProvider.get(), sessionHolderProvider.get());
  }

  public static IncomingShareFragment_Factory create(
      Provider<IncomingShareViewModel.Factory> incomingShareViewModelFactoryProvider,
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new IncomingShareFragment_Factory(incomingShareViewModelFactoryProvider, incomingShareControllerProvider, sessionHolderProvider);
  }

  public static IncomingShareFragment newInstance(
      IncomingShareViewModel.Factory incomingShareViewModelFactory,
      IncomingShareController incomingShareController, ActiveSessionHolder sessionHolder) {
    return new IncomingShareFragment(incomingShareViewModelFactory, incomingShareController, sessionHolder);
  }
}
