package im.vector.app.features.workers.signout;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Adapts the delegate factory to the ServerBackupStatusViewModel.Factory interface. create passes
 * the initial state through unchanged.
 */
public final class ServerBackupStatusViewModel_Factory_Impl implements ServerBackupStatusViewModel.Factory {
  private final ServerBackupStatusViewModel_Factory delegateFactory;

  public ServerBackupStatusViewModel_Factory_Impl(ServerBackupStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps the adapter with InstanceFactory.create so it can be handed out as a Provider of the Factory interface.
   */
  public static Provider<ServerBackupStatusViewModel.Factory> create(ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }
}
