/*
 * Dagger factory that builds ContactsBookController from three providers. create wraps the
 * providers, get resolves each provider and passes the results to newInstance, and newInstance
 * calls the constructor directly with ready values. Each get call constructs a new controller.
 */
package im.vector.app.features.contactsbook;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsBookController_Factory implements Factory<ContactsBookController> {
    /**
     * The providers are held unresolved. Nothing is fetched until get is called.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    public ContactsBookController_Factory(Provider<StringProvider> stringProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        this.stringProvider = stringProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    @Override
    public ContactsBookController get() {
        // The providers are resolved in constructor order, string provider, avatar renderer, then
        // error formatter, on every call, so each controller gets whatever the providers return at
        // that moment.
        return newInstance(stringProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get());
    }

    public static ContactsBookController_Factory create(Provider<StringProvider> stringProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        // Only stores the providers and does no resolution, so building the factory has no side
        // effects from the providers.
        return new ContactsBookController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
    }

    public static ContactsBookController newInstance(StringProvider stringProvider,
            AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter) {
        // Lets callers that already hold the three dependencies build a controller without going
        // through providers.
        return new ContactsBookController(stringProvider, avatarRenderer, errorFormatter);
    }
}
