/*
 * Builds SetIdentityServerFragment instances for Dagger. The factory keeps two providers, and each
 * get() call pulls a view-model factory and a ColorProvider from them, then passes both to the
 * fragment constructor through newInstance.
 */
package im.vector.app.features.discovery.change;

import im.vector.app.core.resources.ColorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetIdentityServerFragment_Factory implements Factory<SetIdentityServerFragment> {
  private final Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public SetIdentityServerFragment_Factory(
      Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SetIdentityServerFragment get() {
    // Providers are resolved on every call rather than at construction, so each fragment gets
    // whatever the providers return at that moment.
    return newInstance(viewModelFactoryProvider.get(), colorProvider.get());
  }

  public static SetIdentityServerFragment_Factory create(
      Provider<SetIdentityServerViewModel.Factory> viewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_Factory(viewModelFactoryProvider, colorProvider);
  }

  /**
   * Builds the fragment without the providers, for callers that already hold both dependencies.
   */
  public static SetIdentityServerFragment newInstance(
      SetIdentityServerViewModel.Factory viewModelFactory, ColorProvider colorProvider) {
    return new SetIdentityServerFragment(viewModelFactory, colorProvider);
  }
}
