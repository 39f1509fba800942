/*
 * Copies a CryptoDevice into a RecordEntity row and rebuilds one from such a row. writeRecord
 * stores the plain fields directly, turns the algorithm list and the unsigned and keys maps into
 * JSON strings with the shared adapters, and keeps the trust level in a KeyTrust payload;
 * readRecord reverses each step. Reading is lenient: missing strings become empty, missing flags
 * become false, and JSON that fails to parse is logged and read as null.
 */
package unnamed;
import io.realm.RealmObject;
import timber.log.Timber;

import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.internal.crypto.model.rest.UnsignedDeviceInfo;
import org.gallarel.android.sdk.internal.di.SerializeNulls;

public final class CryptoDeviceMapper {
    /**
     * These are built once in the static initializer; the adapters produce and parse the JSON
     * strings kept in the record's summary, author and url fields.
     */
    public static final com.squareup.moshi.p moshi;
    public static final com.squareup.moshi.k<List<String>> stringListAdapter;
    public static final com.squareup.moshi.k<Map<String, Object>> mapAdapter;
    public static final com.squareup.moshi.k<Map<String, Map<String, String>>> nestedMapAdapter;

    public static void writeRecord(RecordEntity record, CryptoDevice device) {
        // The record's fields hold different data than their names suggest: description stays
        // description, deviceId goes to subtitle, algorithms to summary, unsigned to author, keys
        // to url and deviceInfo to image, and readRecord relies on the same mapping.
        record.setDescription(device.description);
        record.setSubtitle(device.deviceId);
        record.setSummary(stringListAdapter.toJson(device.algorithms));
        com.squareup.moshi.k adapter = mapAdapter;
        record.setAuthor(adapter.toJson(device.unsigned));
        record.setUrl(adapter.toJson(device.keys));
        record.setArchived(device.archived);
        DeviceTrustLevel trustLevel = device.trustLevel;
        // With no trust level, the existing payload is cleared and the link set to null, so no old
        // verification flags remain.
        if (trustLevel == null) {
            RealmObject payload = record.getPayload();
            if (payload != null) {
                payload.clear();
            }
            record.setPayload(null);
        } else {
            // A KeyTrust is created only when none is present, so an existing payload is updated
            // in place instead of being replaced.
            if (record.getPayload() == null) {
                record.setPayload(new KeyTrust(0));
            }
            KeyTrust payload = record.getPayload();
            if (payload != null) {
                payload.setCrossSigningVerified(trustLevel.crossSigningVerified);
            }
            KeyTrust currentPayload = record.getPayload();
            if (currentPayload != null) {
                currentPayload.setLocallyVerified(trustLevel.locallyVerified);
            }
        }
        UnsignedDeviceInfo deviceInfo = device.deviceInfo;
        // Only deviceInfo's a field is stored, and readRecord rebuilds UnsignedDeviceInfo from
        // that one string.
        record.setImage(deviceInfo != null ? deviceInfo.a : null);
    }

    public static CryptoDevice readRecord(RecordEntity record) {
        String storedDescription = record.getDescription();
        // A null description or device id becomes an empty string, so the rebuilt device never
        // holds null for either.
        String description = storedDescription == null ? "" : storedDescription;
        String storedDeviceId = record.getSubtitle();
        String deviceId = storedDeviceId == null ? "" : storedDeviceId;
        Boolean storedArchived = record.getArchived();
        boolean archived = storedArchived != null ? storedArchived.booleanValue() : false;
        KeyTrust payload = record.getPayload();
        DeviceTrustLevel trustLevel = null;
        if (payload != null) {
            Boolean crossSigningVerified = payload.getCrossSigningVerified();
            // When a payload exists, a null cross-signing flag is read as false and
            // locallyVerified is passed on as stored; with no payload the trust level stays null,
            // which matches what writeRecord stores.
            trustLevel = new DeviceTrustLevel(crossSigningVerified != null ? crossSigningVerified.booleanValue() : false, payload.getLocallyVerified());
        }
        String image = record.getImage();
        UnsignedDeviceInfo info = image != null ? new UnsignedDeviceInfo(image) : null;
        String url = record.getUrl();
        Map<String, Map<String, String>> deviceKey;
        if (url != null) {
            // Each JSON field is parsed on its own: any Throwable is logged through Timber at
            // verbose level and turns only that value into null, and the rest of the device is
            // still built.
            try {
                deviceKey = nestedMapAdapter.fromJson(url);
            } catch (Throwable err) {
                Timber.v(err);
                deviceKey = null;
            }
        } else {
            deviceKey = null;
        }
        String author = record.getAuthor();
        Map unsigned;
        if (author != null) {
            try {
                // The unsigned map is read with an adapter requested from moshi on each call, not
                // with the cached mapAdapter.
                unsigned = (Map) moshi.b(Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(author);
            } catch (Throwable err) {
                Timber.v(err);
                unsigned = null;
            }
        } else {
            unsigned = null;
        }
        String summary = record.getSummary();
        List<String> algorithms;
        if (summary != null) {
            try {
                algorithms = stringListAdapter.fromJson(summary);
            } catch (Throwable err) {
                Timber.v(err);
                algorithms = null;
            }
        } else {
            algorithms = null;
        }
        // lastModified is taken straight from the record; writeRecord never sets it.
        Long lastModified = record.getLastModified();
        return new CryptoDevice(deviceId, description, algorithms, unsigned, deviceKey, info, trustLevel, archived, lastModified);
    }

    static {
        // The builder registers SerializeNulls.a.a before the instance is built, and all three
        // adapters are then requested from that instance.
        com.squareup.moshi.p.a builder = new com.squareup.moshi.p.a();
        builder.a(SerializeNulls.a.a);
        moshi = new com.squareup.moshi.p(builder);
        stringListAdapter = moshi.b(Types.newParameterizedType(List.class, String.class, Object.class));
        mapAdapter = moshi.b(Types.newParameterizedType(Map.class, String.class, Object.class));
        nestedMapAdapter = moshi.b(Types.newParameterizedType(Map.class, String.class, Object.class));
    }
}
