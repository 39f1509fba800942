/*
 * Dagger factory that builds a DeviceVerificationInfoBottomSheetController from a StringProvider
 * and a ColorProvider. Each get call pulls both values from their providers and constructs a new
 * controller, while the static newInstance builds one directly from values already at hand.
 */
package im.vector.app.features.settings.devices;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceVerificationInfoBottomSheetController_Factory implements Factory<DeviceVerificationInfoBottomSheetController> {
    /**
     * Holds the provider, not the StringProvider itself; it is asked for a value on every get
     * call.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ColorProvider> colorProvider;

    public DeviceVerificationInfoBottomSheetController_Factory(Provider<StringProvider> stringProvider,
                                                               Provider<ColorProvider> colorProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
    }

    @Override
    public DeviceVerificationInfoBottomSheetController get() {
        // Providers are queried in constructor order, strings first and then colors.
        return newInstance(stringProvider.get(), colorProvider.get());
    }

    public static DeviceVerificationInfoBottomSheetController_Factory create(
            Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
        return new DeviceVerificationInfoBottomSheetController_Factory(stringProvider, colorProvider);
    }

    public static DeviceVerificationInfoBottomSheetController newInstance(StringProvider stringProvider,
                                                                          ColorProvider colorProvider) {
        return new DeviceVerificationInfoBottomSheetController(stringProvider, colorProvider);
    }
}
