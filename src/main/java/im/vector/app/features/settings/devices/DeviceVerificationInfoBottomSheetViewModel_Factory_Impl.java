/*
 * Adapts the argument-taking view model factory to
 * DeviceVerificationInfoBottomSheetViewModel.Factory by forwarding create to the delegate's get.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DeviceVerificationInfoBottomSheetViewModel_Factory_Impl implements DeviceVerificationInfoBottomSheetViewModel.Factory {
    private final DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory;

    public DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DeviceVerificationInfoBottomSheetViewModel create(DeviceVerificationInfoBottomSheetViewState initialState, String deviceId) {
        // Both arguments pass through unchanged, so a null deviceId reaches the view model
        // constructor as it is.
        return delegateFactory.get(initialState, deviceId);
    }

    /**
     * Wraps one Impl instance as a Provider through InstanceFactory.
     */
    public static Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> create(DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
    }
}
