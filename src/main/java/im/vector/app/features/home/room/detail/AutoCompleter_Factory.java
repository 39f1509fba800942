/*
 * Builds AutoCompleter objects for one room at a time: the room id is given by the caller, and the
 * other seven dependencies come from the providers held here. The sequence runs as follows: create
 * wraps the seven providers in a factory, get(roomId) asks each provider for a value, and
 * newInstance passes those values, with the room id first, to the AutoCompleter constructor. The
 * factory holds only providers and keeps no per-room state, so one instance can serve many rooms.
 * AutoCompleter_Factory_Impl calls get, which lets code that depends on the AutoCompleter.Factory
 * interface reach this class.
 */
package im.vector.app.features.home.room.detail;

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class AutoCompleter_Factory {
    /**
     * The providers are not called when they are stored. Each one is read only inside get, so
     * constructing this factory resolves no dependency.
     */
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;
    private final Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider;
    private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider;
    private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;
    private final Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider;
    private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

    /**
     * The providers are stored as given, without null checks. A null provider shows up only later,
     * as a NullPointerException on the first call to get.
     */
    public AutoCompleter_Factory(Provider<AvatarRenderer> avatarRendererProvider,
                                 Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
                                 Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider,
                                 Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
                                 Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
                                 Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider,
                                 Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
        this.autocompleteCommandPresenterProvider = autocompleteCommandPresenterProvider;
        this.autocompleteMemberPresenterFactoryProvider = autocompleteMemberPresenterFactoryProvider;
        this.autocompleteRoomPresenterProvider = autocompleteRoomPresenterProvider;
        this.autocompleteGroupPresenterProvider = autocompleteGroupPresenterProvider;
        this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
    }

    /**
     * This static method only forwards to the constructor. It is the entry point the wiring code
     * uses, and it passes the arguments in the same order.
     */
    public static AutoCompleter_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
            Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider,
            Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
            Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
            Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider,
            Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
        return new AutoCompleter_Factory(avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterProvider,
                autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider,
                autocompleteEmojiPresenterProvider);
    }

    /**
     * Callers that already hold every dependency can build an AutoCompleter here without
     * providers. The arguments must stay in the order the AutoCompleter constructor declares. The
     * roomId is passed on without any check.
     */
    public static AutoCompleter newInstance(String roomId,
                                            AvatarRenderer avatarRenderer,
                                            CommandAutocompletePolicy commandAutocompletePolicy,
                                            AutocompleteCommandPresenter autocompleteCommandPresenter,
                                            AutocompleteMemberPresenter.Factory autocompleteMemberPresenterFactory,
                                            AutocompleteRoomPresenter autocompleteRoomPresenter,
                                            AutocompleteGroupPresenter autocompleteGroupPresenter,
                                            AutocompleteEmojiPresenter autocompleteEmojiPresenter) {
        return new AutoCompleter(roomId, avatarRenderer, commandAutocompletePolicy, autocompleteCommandPresenter,
                autocompleteMemberPresenterFactory, autocompleteRoomPresenter, autocompleteGroupPresenter,
                autocompleteEmojiPresenter);
    }

    /**
     * The providers are called in declaration order on every call, so each AutoCompleter gets
     * whatever each provider returns at that moment. Whether two rooms share a presenter depends
     * on how that provider is bound. For example, get("!abc") calls all seven get methods and then
     * newInstance("!abc", ...).
     */
    public AutoCompleter get(String roomId) {
        return newInstance(roomId,
                avatarRendererProvider.get(),
                commandAutocompletePolicyProvider.get(),
                autocompleteCommandPresenterProvider.get(),
                autocompleteMemberPresenterFactoryProvider.get(),
                autocompleteRoomPresenterProvider.get(),
                autocompleteGroupPresenterProvider.get(),
                autocompleteEmojiPresenterProvider.get());
    }
}
