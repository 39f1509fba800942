/*
 * Builds RoomUploadsMediaFragment instances for Dagger by pulling a controller and a dimension
 * converter from providers and passing them to the fragment constructor.
 */
package im.vector.app.features.roomprofile.uploads.media;

import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomUploadsMediaFragment_Factory implements Factory<RoomUploadsMediaFragment> {
    private final Provider<UploadsMediaController> controllerProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    public RoomUploadsMediaFragment_Factory(
            Provider<UploadsMediaController> controllerProvider,
            Provider<DimensionConverter> dimensionConverterProvider) {
        this.controllerProvider = controllerProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    @Override
    public RoomUploadsMediaFragment get() {
        // Both providers are queried on every call, so each get() yields a new fragment; whether
        // the dependencies themselves are shared depends on how the providers are bound.
        return newInstance(controllerProvider.get(), dimensionConverterProvider.get());
    }

    public static RoomUploadsMediaFragment_Factory create(
                Provider<UploadsMediaController> controllerProvider,
                Provider<DimensionConverter> dimensionConverterProvider) {
        return new RoomUploadsMediaFragment_Factory(controllerProvider, dimensionConverterProvider);
    }

    /**
     * Static path for creating a fragment directly when the dependencies are already in hand,
     * without going through the providers.
     */
    public static RoomUploadsMediaFragment newInstance(UploadsMediaController controller, DimensionConverter dimensionConverter) {
        return new RoomUploadsMediaFragment(controller, dimensionConverter);
    }
}
