package im.vector.app.features.spaces.people;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to SpacePeopleViewModel.Factory, so callers can create a view model from its
 * state alone.
 */
public final class SpacePeopleViewModel_Factory_Impl implements SpacePeopleViewModel.Factory {
    private final SpacePeopleViewModel_Factory delegateFactory;

    public SpacePeopleViewModel_Factory_Impl(SpacePeopleViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SpacePeopleViewModel create(SpacePeopleViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<SpacePeopleViewModel.Factory> create(
            SpacePeopleViewModel_Factory delegateFactory) {
        // Wraps one Impl in a Provider. This lets it be injected wherever a Provider of
        // SpacePeopleViewModel.Factory is expected, as the fragment factory expects.
        return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
    }
}
