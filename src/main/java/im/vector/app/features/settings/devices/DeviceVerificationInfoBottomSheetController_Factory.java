package im.vector.app.features.settings.devices;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a controller from a string provider and a color provider. Nothing is cached here.
 */
public final class DeviceVerificationInfoBottomSheetController_Factory implements Provider4<DeviceVerificationInfoBottomSheetController> {
    private final Provider2<StringProvider> stringProvider;

    private final Provider2<ColorProvider> colorProvider;

    public DeviceVerificationInfoBottomSheetController_Factory(Provider2<StringProvider> stringProvider,
                                                               Provider2<ColorProvider> colorProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
    }

    /**
     * Reads both providers on every call and passes the values to a new controller.
     */
    @Override
    public DeviceVerificationInfoBottomSheetController get() {
        return newInstance(stringProvider.get(), colorProvider.get());
    }

    public static DeviceVerificationInfoBottomSheetController_Factory create(
            Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider) {
        return new DeviceVerificationInfoBottomSheetController_Factory(stringProvider, colorProvider);
    }

    public static DeviceVerificationInfoBottomSheetController newInstance(StringProvider stringProvider,
                                                                          ColorProvider colorProvider) {
        return new DeviceVerificationInfoBottomSheetController(stringProvider, colorProvider);
    }
}
