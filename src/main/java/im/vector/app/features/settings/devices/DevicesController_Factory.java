/*
 * Dagger factory that creates a DevicesController from six collaborators: an error formatter,
 * string and color providers, a date formatter, a dimension converter and the app preferences. The
 * constructor and the static create only store the six providers, and nothing is resolved until
 * get runs. Each get call asks every provider for a value and passes them to newInstance, which
 * constructs a new controller, so two gets yield two controllers even when the providers return
 * shared instances. newInstance can also be called directly when the values are already at hand.
 */
package im.vector.app.features.settings.devices;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DevicesController_Factory implements Factory<DevicesController> {
    private final Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * This field holds the Provider of StringProvider, not a StringProvider; the same holds for
     * colorProvider below.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ColorProvider> colorProvider;

    private final Provider<VectorDateFormatter> dateFormatterProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    public DevicesController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
                                     Provider<StringProvider> stringProvider,
                                     Provider<ColorProvider> colorProvider,
                                     Provider<VectorDateFormatter> dateFormatterProvider,
                                     Provider<DimensionConverter> dimensionConverterProvider,
                                     Provider<VectorPreferences> vectorPreferencesProvider) {
        this.errorFormatterProvider = errorFormatterProvider;
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    @Override
    public DevicesController get() {
        // Providers are asked in the order the DevicesController constructor lists its parameters;
        // if any provider throws, no controller is built.
        return newInstance(errorFormatterProvider.get(), stringProvider.get(), colorProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get(), vectorPreferencesProvider.get());
    }

    public static DevicesController_Factory create(Provider<ErrorFormatter> errorFormatterProvider,
                                                   Provider<StringProvider> stringProvider,
                                                   Provider<ColorProvider> colorProvider,
                                                   Provider<VectorDateFormatter> dateFormatterProvider,
                                                   Provider<DimensionConverter> dimensionConverterProvider,
                                                   Provider<VectorPreferences> vectorPreferencesProvider) {
        return new DevicesController_Factory(errorFormatterProvider, stringProvider, colorProvider, dateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
    }

    public static DevicesController newInstance(ErrorFormatter errorFormatter, StringProvider stringProvider,
                                                ColorProvider colorProvider, VectorDateFormatter dateFormatter,
                                                DimensionConverter dimensionConverter,
                                                VectorPreferences vectorPreferences) {
        // The argument order must match the DevicesController constructor; since each parameter
        // has its own type, a mix-up fails at compile time.
        return new DevicesController(errorFormatter, stringProvider, colorProvider, dateFormatter, dimensionConverter, vectorPreferences);
    }
}
