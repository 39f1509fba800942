/*
 * Holds nine providers for room, event and crypto services, assigned one-to-one in constructor
 * order; it has no logic and resolves nothing itself.
 */
package unnamed;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;

public final class ServiceProviders {
    public final Provider<EventSendDependencies> eventSendDependenciesProvider;
    public final Provider<DeviceListStore> deviceListStoreProvider;
    public final Provider<KeyShareRequester> keyShareRequesterProvider;
    public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    public final Provider<EventDecryptor> eventDecryptorProvider;
    public final Provider<RoomEventsTask> roomEventsTaskProvider;
    public final Provider<org.gallarel.android.sdk.internal.database.mapper.a> mapperProvider;
    public final Provider<Monarchy> monarchyProvider;
    public final Provider<SessionRealmConfig> sessionRealmConfigProvider;

    /**
     * The arguments are stored in order into the matching fields. Raw Provider arguments go in
     * unchecked, so a provider of the wrong element type is only detected where one of its values
     * is used as the field's type.
     */
    public ServiceProviders(Provider provider1, Provider provider2, Provider provider3, CryptoSessionInfoProviderFactory provider4, Provider provider5, Provider provider6, EventMapperProvider provider7, Provider provider8, SessionComponentImpl.RealmConfigProvider provider9) {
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
