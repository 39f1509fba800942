/*
 * Supplies UploadsMediaController instances for Dagger from four providers: an error formatter, an
 * image content renderer, a string provider and a dimension converter. get() resolves all four and
 * hands them to newInstance, which forwards them to the controller constructor in that same order.
 * create() is the static way to wire up the factory itself.
 */
package im.vector.app.features.roomprofile.uploads.media;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.media.ImageContentRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UploadsMediaController_Factory implements Factory<UploadsMediaController> {
    private final Provider<ErrorFormatter> errorFormatterProvider;

    private final Provider<ImageContentRenderer> imageContentRendererProvider;

    /**
     * Unlike the other fields, this one has no Provider suffix, yet it still holds a provider of
     * StringProvider rather than the instance.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    public UploadsMediaController_Factory(
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<StringProvider> stringProvider,
            Provider<DimensionConverter> dimensionConverterProvider) {
        this.errorFormatterProvider = errorFormatterProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.stringProvider = stringProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    @Override
    public UploadsMediaController get() {
        // Each call resolves every provider again and builds a new controller, so the factory
        // holds no controller state between calls.
        return newInstance(errorFormatterProvider.get(), imageContentRendererProvider.get(), stringProvider.get(), dimensionConverterProvider.get());
    }

    public static UploadsMediaController_Factory create(
                Provider<ErrorFormatter> errorFormatterProvider,
                Provider<ImageContentRenderer> imageContentRendererProvider,
                Provider<StringProvider> stringProvider,
                Provider<DimensionConverter> dimensionConverterProvider) {
        return new UploadsMediaController_Factory(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
    }

    /**
     * Argument order must match the controller constructor; because the four parameter types
     * differ, a swapped pair would fail to compile.
     */
    public static UploadsMediaController newInstance(ErrorFormatter errorFormatter, ImageContentRenderer imageContentRenderer, StringProvider stringProvider, DimensionConverter dimensionConverter) {
        return new UploadsMediaController(errorFormatter, imageContentRenderer, stringProvider, dimensionConverter);
    }
}
