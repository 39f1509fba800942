package im.vector.app.features.home.room.detail.timeline.action;

import unnamed.am1;
import unnamed.y51;

/**
 * Fills the two fields of an existing MessageActionsBottomSheet rather than constructing it. The
 * sheet's fields are written directly, so they must stay non-private and visible from this
 * package.
 */
public final class MessageActionsBottomSheet_MembersInjector implements y51<MessageActionsBottomSheet> {
  private final am1<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider;

  private final am1<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      am1<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      am1<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionViewModelFactoryProvider = messageActionViewModelFactoryProvider;
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    injectMessageActionViewModelFactory(instance, messageActionViewModelFactoryProvider.get());
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  public static y51<MessageActionsBottomSheet> create(
      am1<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      am1<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionViewModelFactoryProvider, messageActionsEpoxyControllerProvider);
  }

  /**
   * Injects the given instance to the {@link #messageActionViewModelFactory} field
   */
  public static void injectMessageActionViewModelFactory(MessageActionsBottomSheet instance,
      MessageActionsViewModel.Factory factory) {
    instance.messageActionViewModelFactory = factory;
  }

  /**
   * Injects the given instance to the {@link #messageActionsEpoxyController} field
   */
  public static void injectMessageActionsEpoxyController(MessageActionsBottomSheet instance,
      MessageActionsEpoxyController controller) {
    instance.messageActionsEpoxyController = controller;
  }
}
