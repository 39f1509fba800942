/*
 * Fills the two injected fields of a DeviceVerificationInfoBottomSheet once the sheet exists: the
 * view model factory and the list controller. injectMembers takes one value from each provider and
 * hands it to a static inject method that writes the field directly, so both fields must be
 * visible to this class in the same package. Until injectMembers runs, the fields keep whatever
 * value the sheet gave them.
 */
package im.vector.app.features.settings.devices;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceVerificationInfoBottomSheet_MembersInjector implements MembersInjector<DeviceVerificationInfoBottomSheet> {
    private final Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider;

    private final Provider<DeviceVerificationInfoBottomSheetController> controllerProvider;

    public DeviceVerificationInfoBottomSheet_MembersInjector(
            Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
            Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
        this.deviceVerificationInfoViewModelFactoryProvider = deviceVerificationInfoViewModelFactoryProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public void injectMembers(DeviceVerificationInfoBottomSheet instance) {
        // The factory is set before the controller; each provider is asked once per injected
        // sheet.
        injectDeviceVerificationInfoViewModelFactory(instance, deviceVerificationInfoViewModelFactoryProvider.get());
        injectController(instance, controllerProvider.get());
    }

    public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
            Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> deviceVerificationInfoViewModelFactoryProvider,
            Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
        return new DeviceVerificationInfoBottomSheet_MembersInjector(deviceVerificationInfoViewModelFactoryProvider, controllerProvider);
    }

    public static void injectController(DeviceVerificationInfoBottomSheet instance,
                                        DeviceVerificationInfoBottomSheetController controller) {
        // Plain assignment with no null check, so a null from the provider is stored as it is.
        instance.controller = controller;
    }

    public static void injectDeviceVerificationInfoViewModelFactory(DeviceVerificationInfoBottomSheet instance,
                                                                    DeviceVerificationInfoBottomSheetViewModel.Factory deviceVerificationInfoViewModelFactory) {
        instance.deviceVerificationInfoViewModelFactory = deviceVerificationInfoViewModelFactory;
    }
}
