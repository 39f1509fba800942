package im.vector.app.features.spaces.people;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Works like the fragment factory. Every get() makes a new SpacePeopleListController and fetches
 * each of the five dependencies from its provider at that moment.
 */
public final class SpacePeopleListController_Factory implements Provider4<SpacePeopleListController> {
    private final Provider2<AvatarRenderer> avatarRendererProvider;

    private final Provider2<ColorProvider> colorProvider;

    private final Provider2<StringProvider> stringProvider;

    private final Provider2<DimensionConverter> dimensionConverterProvider;

    private final Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

    public SpacePeopleListController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
            Provider2<ColorProvider> colorProvider, Provider2<StringProvider> stringProvider,
            Provider2<DimensionConverter> dimensionConverterProvider,
            Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.colorProvider = colorProvider;
        this.stringProvider = stringProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    }

    @Override
    public SpacePeopleListController get() {
        // This ColorProvider is fetched separately from the one the fragment factory fetches.
        // Whether both get the same instance depends on how the provider was bound.
        return newInstance(avatarRendererProvider .get(), colorProvider .get(), stringProvider .get(), dimensionConverterProvider .get(), roomMemberSummaryFilterProvider .get());
    }

    public static SpacePeopleListController_Factory create(
            Provider2<AvatarRenderer> avatarRendererProvider, Provider2<ColorProvider> colorProvider,
            Provider2<StringProvider> stringProvider,
            Provider2<DimensionConverter> dimensionConverterProvider,
            Provider2<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
    }

    /**
     * The parameter order mirrors the controller constructor, so keep the two in step.
     */
    public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
            ColorProvider colorProvider, StringProvider stringProvider,
            DimensionConverter dimensionConverter, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
    }
}
