package unnamed;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;

/**
 * Holds providers rather than built instances. Nothing here calls get, so creating this object
 * resolves no dependency.
 */
public final class ServiceProviders {
    public final Provider2<EventSendDependencies> eventSendDependenciesProvider;
    public final Provider2<DeviceListStore> deviceListStoreProvider;
    public final Provider2<KeyShareRequester> keyShareRequesterProvider;
    public final Provider2<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    public final Provider2<EventDecryptor> eventDecryptorProvider;
    public final Provider2<RoomEventsTask> roomEventsTaskProvider;
    public final Provider2<org.gallarel.android.sdk.internal.database.mapper.a> mapperProvider;
    public final Provider2<Monarchy> monarchyProvider;
    public final Provider2<SessionRealmConfig> sessionRealmConfigProvider;

    /**
     * Arguments map by position to the fields in declaration order. Most of them are raw
     * Provider2, so the compiler does not catch two swapped arguments.
     */
    public ServiceProviders(Provider2 provider1, Provider2 provider2, Provider2 provider3, CryptoSessionInfoProviderFactory provider4, Provider2 provider5, Provider2 provider6, EventMapperProvider provider7, Provider2 provider8, SessionComponentImpl.RealmConfigProvider provider9) {
        eventSendDependenciesProvider = provider1;
        deviceListStoreProvider = provider2;
        keyShareRequesterProvider = provider3;
        cryptoSessionInfoProvider = provider4;
        eventDecryptorProvider = provider5;
        roomEventsTaskProvider = provider6;
        mapperProvider = provider7;
        monarchyProvider = provider8;
        sessionRealmConfigProvider = provider9;
    }
}
