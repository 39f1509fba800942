/*
 * Builds ContactsBookViewModel instances, taking the initial state from the caller and the two
 * other dependencies from providers. get(initialState) fetches a data source and a session and
 * passes all three to newInstance. Its get needs an argument, so it does not implement Dagger's
 * Factory; ContactsBookViewModel_Factory_Impl adapts it to ContactsBookViewModel.Factory.
 */
package im.vector.app.features.contactsbook;

import im.vector.app.core.contacts.ContactsDataSource;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ContactsBookViewModel_Factory {
    private final Provider<ContactsDataSource> contactsDataSourceProvider;

    private final Provider<Session> sessionProvider;

    public ContactsBookViewModel_Factory(Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Session> sessionProvider) {
        this.contactsDataSourceProvider = contactsDataSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ContactsBookViewModel_Factory create(Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Session> sessionProvider) {
        return new ContactsBookViewModel_Factory(contactsDataSourceProvider, sessionProvider);
    }

    public static ContactsBookViewModel newInstance(ContactsBookViewState initialState, ContactsDataSource contactsDataSource, Session session) {
        return new ContactsBookViewModel(initialState, contactsDataSource, session);
    }

    /**
     * Each provider is queried once per call, and the values go to the constructor in the order
     * state, data source, session.
     */
    public ContactsBookViewModel get(ContactsBookViewState initialState) {
        return newInstance(initialState, contactsDataSourceProvider.get(), sessionProvider.get());
    }
}
