/*
 * Adapts UserCodeSharedViewModel_Factory to the UserCodeSharedViewModel.Factory interface, so
 * create(initialState) simply forwards to the delegate's get. The static create places one new
 * adapter in a provider, so each lookup through that provider yields the same adapter rather than
 * building a new one each time.
 */
package im.vector.app.features.usercode;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class UserCodeSharedViewModel_Factory_Impl implements UserCodeSharedViewModel.Factory {
    private final UserCodeSharedViewModel_Factory delegateFactory;

    public UserCodeSharedViewModel_Factory_Impl(UserCodeSharedViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UserCodeSharedViewModel create(UserCodeState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<UserCodeSharedViewModel.Factory> create(UserCodeSharedViewModel_Factory delegateFactory) {
        // The returned provider comes from InstanceFactory.create over a single new Impl instance.
        return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
    }
}
