/*
 * Dependency-injection factory that holds eleven providers. On each get call it pulls one value
 * from every provider to construct a DefaultCrossSigningService. Nothing is cached here, so each
 * get call yields a separate service instance.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;

public final class DefaultCrossSigningServiceFactory implements Factory {

    public final Provider<String> userId;
    public final Provider<String> sessionId;
    public final Provider<CryptoStore> secretStore;
    public final Provider<DeviceListManager> deviceListManager;
    public final Provider<CrossSigningStore> cryptoStore;
    public final Provider<OlmDevice> olmDevice;

    public final Provider<CryptoCoroutineScope> cryptoCoroutineScope;
    public final Provider<TaskExecutor> taskExecutor;
    public final Provider<GlobalErrorReceiver> globalErrorReceiver;
    public final Provider<UserDeviceStore> userDeviceStore;

    public final Provider<CoroutineDispatchers> coroutineDispatchers;

    public DefaultCrossSigningServiceFactory(Provider<String> provider, Provider<String> provider2, Provider<CryptoStore> provider3, Provider<DeviceListManager> provider4, Provider<CrossSigningStore> provider5, Provider<OlmDevice> provider6, Provider<CryptoCoroutineScope> provider7, Provider<TaskExecutor> provider8, Provider<GlobalErrorReceiver> provider9, Provider<UserDeviceStore> provider10, Provider<CoroutineDispatchers> provider11) {
        // Constructor order differs from field declaration order: the first provider is stored as
        // sessionId and the second as userId, so callers must pass them in that order.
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
        // The sessionId value becomes the service's first argument and the userId value its
        // second; the remaining providers are read in the order their fields are declared.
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
