/*
 * Supplies SpacePeopleListController instances for Dagger from five stored providers covering
 * avatar rendering, colours, strings, dimension conversion and member-summary filtering. The
 * constructor and create() only keep references. get() resolves each provider on demand and hands
 * the values to newInstance(), which calls the controller constructor with the parameters in the
 * same order. SpacePeopleFragment_Factory takes a Provider of this same controller type for each
 * fragment it builds.
 */
package im.vector.app.features.spaces.people;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpacePeopleListController_Factory implements Factory<SpacePeopleListController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<ColorProvider> colorProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

    /**
     * Only stores the providers, so a missing or failing binding surfaces at get() time rather
     * than when the factory is built.
     */
    public SpacePeopleListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.colorProvider = colorProvider;
        this.stringProvider = stringProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    }

    @Override
    public SpacePeopleListController get() {
        // get() caches nothing: every call resolves all five providers and constructs a fresh
        // controller.
        return newInstance(avatarRendererProvider .get(), colorProvider .get(), stringProvider .get(), dimensionConverterProvider .get(), roomMemberSummaryFilterProvider .get());
    }

    /**
     * Static entry point returning a new factory bound to the given providers; separate calls
     * yield independent factories.
     */
    public static SpacePeopleListController_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
            Provider<StringProvider> stringProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
    }

    /**
     * Takes resolved values directly, so a controller can be built without any providers, for
     * example in tests; it performs no validation.
     */
    public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
            ColorProvider colorProvider, StringProvider stringProvider,
            DimensionConverter dimensionConverter, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
    }
}
