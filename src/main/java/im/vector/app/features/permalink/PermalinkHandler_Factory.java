/*
 * Builds PermalinkHandler instances for Dagger from two providers, an ActiveSessionHolder and a
 * Navigator. get() pulls a fresh value from each provider on every call and passes both to
 * newInstance, the one place the constructor is called. create() only wraps the providers, so no
 * dependency is fetched until get() runs.
 */
package im.vector.app.features.permalink;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermalinkHandler_Factory implements Factory<PermalinkHandler> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  public PermalinkHandler_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<Navigator> navigatorProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermalinkHandler get() {
    return newInstance(activeSessionHolderProvider.get(), navigatorProvider.get());
  }

  public static PermalinkHandler_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<Navigator> navigatorProvider) {
    return new PermalinkHandler_Factory(activeSessionHolderProvider, navigatorProvider);
  }

  /**
   * Can also be called directly with dependencies that are already resolved, bypassing the
   * providers.
   */
  public static PermalinkHandler newInstance(ActiveSessionHolder activeSessionHolder,
      Navigator navigator) {
    return new PermalinkHandler(activeSessionHolder, navigator);
  }
}
