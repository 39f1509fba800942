/*
 * Builds DeviceVerificationInfoBottomSheetViewModel instances that need two values known only at
 * call time, the initial view state and a device id, plus a Session taken from an injected
 * provider. Because get takes arguments, this class does not implement Dagger's Factory; the Impl
 * class adapts it to the view model's own Factory interface.
 */
package im.vector.app.features.settings.devices;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DeviceVerificationInfoBottomSheetViewModel_Factory {
    private final Provider<Session> sessionProvider;

    public DeviceVerificationInfoBottomSheetViewModel_Factory(
            Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static DeviceVerificationInfoBottomSheetViewModel_Factory create(
            Provider<Session> sessionProvider) {
        return new DeviceVerificationInfoBottomSheetViewModel_Factory(sessionProvider);
    }

    public static DeviceVerificationInfoBottomSheetViewModel newInstance(
            DeviceVerificationInfoBottomSheetViewState initialState, String deviceId,
            Session session) {
        return new DeviceVerificationInfoBottomSheetViewModel(initialState, deviceId, session);
    }

    public DeviceVerificationInfoBottomSheetViewModel get(
            DeviceVerificationInfoBottomSheetViewState initialState, String deviceId) {
        // The Session is read from the provider on each call, while the state and device id come
        // only from the caller.
        return newInstance(initialState, deviceId, sessionProvider.get());
    }
}
