/*
 * Fills the bootstrapViewModelFactory field of an existing BootstrapBottomSheet rather than
 * passing it through a constructor. injectMembers fetches the factory from the stored provider and
 * delegates to the static injectBootstrapViewModelFactory, which writes the field directly. That
 * field must therefore be reachable from this package and not private, and it must be set before
 * the sheet uses it.
 */
package im.vector.app.features.crypto.recover;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootstrapBottomSheet_MembersInjector implements MembersInjector<BootstrapBottomSheet> {
  private final Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider;

  public BootstrapBottomSheet_MembersInjector(
      Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider) {
    this.bootstrapViewModelFactoryProvider = bootstrapViewModelFactoryProvider;
  }

  public static MembersInjector<BootstrapBottomSheet> create(
      Provider<BootstrapSharedViewModel.Factory> bootstrapViewModelFactoryProvider) {
    return new BootstrapBottomSheet_MembersInjector(bootstrapViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BootstrapBottomSheet instance) {
    injectBootstrapViewModelFactory(instance, bootstrapViewModelFactoryProvider.get());
  }

  public static void injectBootstrapViewModelFactory(BootstrapBottomSheet instance,
      BootstrapSharedViewModel.Factory bootstrapViewModelFactory) {
    // This is a plain field write with no check, so calling it again overwrites whatever factory
    // was stored before.
    instance.bootstrapViewModelFactory = bootstrapViewModelFactory;
  }
}
