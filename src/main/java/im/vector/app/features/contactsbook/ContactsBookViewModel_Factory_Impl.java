/*
 * Adapts ContactsBookViewModel_Factory to the ContactsBookViewModel.Factory interface by
 * forwarding each create(initialState) call to the delegate's get.
 */
package im.vector.app.features.contactsbook;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ContactsBookViewModel_Factory_Impl implements ContactsBookViewModel.Factory {
    private final ContactsBookViewModel_Factory delegateFactory;

    public ContactsBookViewModel_Factory_Impl(ContactsBookViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ContactsBookViewModel create(ContactsBookViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every lookup through the returned Provider
     * yields that same adapter object.
     */
    public static Provider<ContactsBookViewModel.Factory> create(ContactsBookViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ContactsBookViewModel_Factory_Impl(delegateFactory));
    }
}
