/*
 * Exposes IgnoredUsersViewModel_Factory through the view model's Factory interface: create takes
 * only the initial state and forwards it to the delegate, which adds the session. The static
 * create wraps one adapter in a provider that always returns it.
 */
package im.vector.app.features.settings.ignored;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class IgnoredUsersViewModel_Factory_Impl implements IgnoredUsersViewModel.Factory {
  private final IgnoredUsersViewModel_Factory delegateFactory;

  public IgnoredUsersViewModel_Factory_Impl(IgnoredUsersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IgnoredUsersViewModel create(IgnoredUsersViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<IgnoredUsersViewModel.Factory> create(
      IgnoredUsersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IgnoredUsersViewModel_Factory_Impl(delegateFactory));
  }
}
