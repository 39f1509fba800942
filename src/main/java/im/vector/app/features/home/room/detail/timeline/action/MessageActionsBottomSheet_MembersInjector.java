/*
 * Fills the two injectable fields of a MessageActionsBottomSheet that already exists.
 * injectMembers fetches one value from each provider and writes it through the two static setters,
 * the view model factory first and then the epoxy controller. Either static setter can also be
 * called alone when only one field needs setting. The fields are written directly, so injection
 * has to run before the sheet reads them.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MessageActionsBottomSheet_MembersInjector implements MembersInjector<MessageActionsBottomSheet> {
  private final Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider;

  private final Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionViewModelFactoryProvider = messageActionViewModelFactoryProvider;
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    // Each call reads the providers again, so injecting the same sheet twice replaces both fields
    // with whatever the providers return at that time.
    injectMessageActionViewModelFactory(instance, messageActionViewModelFactoryProvider.get());
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionViewModelFactoryProvider, messageActionsEpoxyControllerProvider);
  }

  /**
   * Injects the given instance to the {@link #messageActionViewModelFactory} field
   */
  public static void injectMessageActionViewModelFactory(MessageActionsBottomSheet instance,
      MessageActionsViewModel.Factory factory) {
    // A direct field write with no value check; the target field must be visible from this package
    // for the assignment to compile.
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
