/*
 * Adapts MessageActionsViewModel_Factory to the MessageActionsViewModel.Factory interface.
 * create(state) forwards the state to the delegate's get, and the static create wraps a single
 * adapter in an InstanceFactory, whose Provider returns that same adapter on every get().
 */
package im.vector.app.features.home.room.detail.timeline.action;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class MessageActionsViewModel_Factory_Impl implements MessageActionsViewModel.Factory {
  private final MessageActionsViewModel_Factory delegateFactory;

  public MessageActionsViewModel_Factory_Impl(MessageActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageActionsViewModel create(MessageActionState state) {
    return delegateFactory.get(state);
  }

  public static Provider<MessageActionsViewModel.Factory> create(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }
}
