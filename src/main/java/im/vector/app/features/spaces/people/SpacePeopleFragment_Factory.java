/*
 * Builds SpacePeopleFragment instances for Dagger. It holds one Provider for each of the five
 * constructor dependencies and resolves them only when get() is called. The constructor and
 * create() just store the providers, so nothing is resolved until a fragment is requested.
 * newInstance() is the direct path that takes already-resolved values and calls the fragment
 * constructor.
 */
package im.vector.app.features.spaces.people;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpacePeopleFragment_Factory implements Factory<SpacePeopleFragment> {
    private final Provider<SpacePeopleViewModel.Factory> viewModelFactoryProvider;

    private final Provider<RoomMemberListViewModel.Factory> roomMemberModelFactoryProvider;

    private final Provider<DrawableProvider> drawableProvider;

    private final Provider<ColorProvider> colorProvider;

    private final Provider<SpacePeopleListController> epoxyControllerProvider;

    /**
     * The providers are kept, not resolved, so building this factory never triggers creation of a
     * view model factory, renderer or controller.
     */
    public SpacePeopleFragment_Factory(Provider<SpacePeopleViewModel.Factory> viewModelFactoryProvider,
            Provider<RoomMemberListViewModel.Factory> roomMemberModelFactoryProvider,
            Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
            Provider<SpacePeopleListController> epoxyControllerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.roomMemberModelFactoryProvider = roomMemberModelFactoryProvider;
        this.drawableProvider = drawableProvider;
        this.colorProvider = colorProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public SpacePeopleFragment get() {
        // Each call pulls a value from every provider and constructs a new fragment, so two get()
        // calls give two distinct fragments. Whether the dependencies inside them are shared
        // depends on how each Provider is bound, not on this class.
        return newInstance(viewModelFactoryProvider .get(), roomMemberModelFactoryProvider .get(), drawableProvider .get(), colorProvider .get(), epoxyControllerProvider .get());
    }

    /**
     * Static entry point that returns a new factory bound to the given providers; no state is
     * shared between factories returned by separate calls.
     */
    public static SpacePeopleFragment_Factory create(
            Provider<SpacePeopleViewModel.Factory> viewModelFactoryProvider,
            Provider<RoomMemberListViewModel.Factory> roomMemberModelFactoryProvider,
            Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
            Provider<SpacePeopleListController> epoxyControllerProvider) {
        return new SpacePeopleFragment_Factory(viewModelFactoryProvider, roomMemberModelFactoryProvider, drawableProvider, colorProvider, epoxyControllerProvider);
    }

    /**
     * Static so callers that already hold concrete values can build the fragment without wrapping
     * them in providers; it adds no checks or defaults of its own.
     */
    public static SpacePeopleFragment newInstance(SpacePeopleViewModel.Factory viewModelFactory,
            RoomMemberListViewModel.Factory roomMemberModelFactory, DrawableProvider drawableProvider,
            ColorProvider colorProvider, SpacePeopleListController epoxyController) {
        return new SpacePeopleFragment(viewModelFactory, roomMemberModelFactory, drawableProvider, colorProvider, epoxyController);
    }
}
