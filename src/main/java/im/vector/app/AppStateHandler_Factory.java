package im.vector.app;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.ui.UiStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new AppStateHandler from the three providers; the graph wraps this factory in
 * DoubleCheck so one handler lives for the whole app.
 */
public final class AppStateHandler_Factory implements Factory<AppStateHandler> {
  private final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public AppStateHandler_Factory(Provider<ActiveSessionDataSource> sessionDataSourceProvider, Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public AppStateHandler get() {
    return newInstance(sessionDataSourceProvider.get(), uiStateRepositoryProvider.get(), activeSessionHolderProvider.get());
  }

  public static AppStateHandler_Factory create(Provider<ActiveSessionDataSource> sessionDataSourceProvider, Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new AppStateHandler_Factory(sessionDataSourceProvider, uiStateRepositoryProvider, activeSessionHolderProvider);
  }

  public static AppStateHandler newInstance(ActiveSessionDataSource sessionDataSource, UiStateRepository uiStateRepository, ActiveSessionHolder activeSessionHolder) {
    return new AppStateHandler(sessionDataSource, uiStateRepository, activeSessionHolder);
  }
}
