/*
 * Adapts AutoCompleter_Factory to the AutoCompleter.Factory interface, so callers that ask for
 * that interface get AutoCompleters built by the delegate.
 */
package im.vector.app.features.home.room.detail;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class AutoCompleter_Factory_Impl implements AutoCompleter.Factory {
    private final AutoCompleter_Factory delegateFactory;

    public AutoCompleter_Factory_Impl(AutoCompleter_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * The room id is forwarded unchanged to the delegate's get, which resolves the providers
     * afresh on each call.
     */
    @Override
    public AutoCompleter create(String roomId) {
        return delegateFactory.get(roomId);
    }

    /**
     * Wraps a new adapter with InstanceFactory.create and returns it typed as a provider of AutoCompleter.Factory.
     */
    public static Provider<AutoCompleter.Factory> create(
            AutoCompleter_Factory delegateFactory) {
        return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
    }
}
