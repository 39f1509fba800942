package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;
import unnamed.j62;

public final class BreadcrumbsViewModel_Factory {
  private final Provider<j62> sessionProvider;

  public BreadcrumbsViewModel_Factory(Provider<j62> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * sessionProvider is read again on every call, so each view model gets the session current at
   * its creation.
   */
  public BreadcrumbsViewModel get(BreadcrumbsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static BreadcrumbsViewModel_Factory create(Provider<j62> sessionProvider) {
    return new BreadcrumbsViewModel_Factory(sessionProvider);
  }

  /**
   * Builds the view model directly from a given session, without the provider.
   */
  public static BreadcrumbsViewModel newInstance(BreadcrumbsViewState initialState,
      j62 session) {
    return new BreadcrumbsViewModel(initialState, session);
  }
}
