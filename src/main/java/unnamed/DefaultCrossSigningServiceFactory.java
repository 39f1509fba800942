package unnamed;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;

/**
 * Builds a new DefaultCrossSigningService on every get(), calling each provider once per call.
 * Nothing is cached here.
 */
public final class DefaultCrossSigningServiceFactory implements Provider4 {

    public final Provider2<String> userId;
    public final Provider2<String> sessionId;
    public final Provider2<CryptoStore> secretStore;
    public final Provider2<DeviceListManager> deviceListManager;
    public final Provider2<CrossSigningStore> cryptoStore;
    public final Provider2<OlmDevice> olmDevice;

    public final Provider2<CryptoCoroutineScope> cryptoCoroutineScope;
    public final Provider2<TaskExecutor> taskExecutor;
    public final Provider2<GlobalErrorReceiver> globalErrorReceiver;
    public final Provider2<UserDeviceStore> userDeviceStore;

    public final Provider2<CoroutineDispatchers> coroutineDispatchers;

    public DefaultCrossSigningServiceFactory(Provider2<String> provider, Provider2<String> provider2, Provider2<CryptoStore> provider3, Provider2<DeviceListManager> provider4, Provider2<CrossSigningStore> provider5, Provider2<OlmDevice> provider6, Provider2<CryptoCoroutineScope> provider7, Provider2<TaskExecutor> provider8, Provider2<GlobalErrorReceiver> provider9, Provider2<UserDeviceStore> provider10, Provider2<CoroutineDispatchers> provider11) {
        // The first provider's value is passed as the service's first argument and the second
        // provider's as its second. Reordering these assignments or the fields used in get()
        // changes which string lands in which slot.
        this.sessionId = provider;
        this.userId = provider2;
        this.secretStore = provider3;
        this.deviceListManager = provider4;
        this.cryptoStore = provider5;
        this.olmDevice = provider6;
        this.cryptoCoroutineScope = provider7;
        this.taskExecutor = provider8;
        this.globalErrorReceiver = provider9;
        this.userDeviceStore = provider10;
        this.coroutineDispatchers = provider11;
    }

    @Override
    public final Object get() {
        // The order of these two reads matches the service constructor's first two parameters.
        String str = sessionId.get();
        String str2 = userId.get();
        return new DefaultCrossSigningService(str, str2,
                secretStore.get(),
                deviceListManager.get(),
                cryptoStore.get(),
                olmDevice.get(),
                cryptoCoroutineScope.get(),
                taskExecutor.get(),
                globalErrorReceiver.get(),
                userDeviceStore.get(),
                coroutineDispatchers.get());
    }
}
