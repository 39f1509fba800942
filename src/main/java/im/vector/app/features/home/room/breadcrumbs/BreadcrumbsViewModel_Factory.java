/*
 * Builds BreadcrumbsViewModel instances by pairing the caller's initial state with a Session. Each
 * get call fetches that Session again from the injected provider. The static create and
 * newInstance offer the same wiring without an instance.
 */
package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class BreadcrumbsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public BreadcrumbsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public BreadcrumbsViewModel get(BreadcrumbsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static BreadcrumbsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new BreadcrumbsViewModel_Factory(sessionProvider);
  }

  public static BreadcrumbsViewModel newInstance(BreadcrumbsViewState initialState,
      Session session) {
    return new BreadcrumbsViewModel(initialState, session);
  }
}
