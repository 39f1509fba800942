package im.vector.app.features.settings.devices;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Fills the view model factory and controller fields of a sheet that already exists. The fields
 * are assigned directly, so they must stay reachable from this package.
 */
public final class DeviceVerificationInfoBottomSheet_MembersInjector implements MembersInjector<DeviceVerificationInfoBottomSheet> {
    private final Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider;

    private final Provider2<DeviceVerificationInfoBottomSheetController> controllerProvider;

    public DeviceVerificationInfoBottomSheet_MembersInjector(
            Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
            Provider2<DeviceVerificationInfoBottomSheetController> controllerProvider) {
        this.deviceVerificationInfoViewModelFactoryProvider = deviceVerificationInfoViewModelFactoryProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Reads both providers on every call, factory first, then controller. Injecting twice replaces
     * both fields.
     */
    @Override
    public void injectMembers(DeviceVerificationInfoBottomSheet instance) {
        injectDeviceVerificationInfoViewModelFactory(instance, deviceVerificationInfoViewModelFactoryProvider.get());
        injectController(instance, controllerProvider.get());
    }

    public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
            Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
            Provider2<DeviceVerificationInfoBottomSheetController> controllerProvider) {
        return new DeviceVerificationInfoBottomSheet_MembersInjector(deviceVerificationInfoViewModelFactoryProvider, controllerProvider);
    }

    /**
     * Static so a value can be set without a provider; it overwrites whatever the field held.
     */
    public static void injectController(DeviceVerificationInfoBottomSheet instance,
                                        DeviceVerificationInfoBottomSheetController controller) {
        instance.controller = controller;
    }

    public static void injectDeviceVerificationInfoViewModelFactory(DeviceVerificationInfoBottomSheet instance,
                                                                    DeviceVerificationInfoBottomSheetViewModel.Factory deviceVerificationInfoViewModelFactory) {
        instance.deviceVerificationInfoViewModelFactory = deviceVerificationInfoViewModelFactory;
    }
}
