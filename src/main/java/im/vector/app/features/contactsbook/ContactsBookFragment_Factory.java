/*
 * Builds ContactsBookFragment instances as a Dagger Factory. The constructor stores two providers,
 * and each get() takes one value from each provider and passes both to the fragment's constructor
 * through newInstance. create does the same job as the constructor, and newInstance builds a
 * fragment from values the caller already holds, with no providers.
 */
package im.vector.app.features.contactsbook;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContactsBookFragment_Factory implements Factory<ContactsBookFragment> {
    /**
     * Read again on every get() call, so each fragment receives whatever this provider hands out
     * at that moment.
     */
    private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

    private final Provider<ContactsBookController> contactsBookControllerProvider;

    public ContactsBookFragment_Factory(Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider, Provider<ContactsBookController> contactsBookControllerProvider) {
        this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
        this.contactsBookControllerProvider = contactsBookControllerProvider;
    }

    @Override
    public ContactsBookFragment get() {
        return newInstance(contactsBookViewModelFactoryProvider.get(), contactsBookControllerProvider.get());
    }

    public static ContactsBookFragment_Factory create(Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider, Provider<ContactsBookController> contactsBookControllerProvider) {
        return new ContactsBookFragment_Factory(contactsBookViewModelFactoryProvider, contactsBookControllerProvider);
    }

    public static ContactsBookFragment newInstance(ContactsBookViewModel.Factory contactsBookViewModelFactory, ContactsBookController contactsBookController) {
        return new ContactsBookFragment(contactsBookViewModelFactory, contactsBookController);
    }
}
