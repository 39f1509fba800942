/*
 * Implements UserListViewModel.Factory by forwarding create(initialState) to the wrapped
 * UserListViewModel_Factory. The static create puts one such implementation inside an
 * InstanceFactory, so the Provider it returns always hands back that same instance.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class UserListViewModel_Factory_Impl implements UserListViewModel.Factory {
  private final UserListViewModel_Factory delegateFactory;

  public UserListViewModel_Factory_Impl(UserListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserListViewModel create(UserListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<UserListViewModel.Factory> create(
      UserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserListViewModel_Factory_Impl(delegateFactory));
  }
}
