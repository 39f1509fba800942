/*
 * Dagger factory for UserListSharedActionViewModel, which has no dependencies. create always
 * returns the single factory held in InstanceHolder. get and newInstance both build a new view
 * model on every call.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.Factory;

public final class UserListSharedActionViewModel_Factory implements Factory<UserListSharedActionViewModel> {
  @Override
  public UserListSharedActionViewModel get() {
    return newInstance();
  }

  public static UserListSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserListSharedActionViewModel newInstance() {
    return new UserListSharedActionViewModel();
  }

  /**
   * A nested holder class is initialised only when INSTANCE is first read, so the shared factory
   * is created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final UserListSharedActionViewModel_Factory INSTANCE = new UserListSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
