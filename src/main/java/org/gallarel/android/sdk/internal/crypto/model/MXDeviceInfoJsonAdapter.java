/*
 * Converts MXDeviceInfo to and from a JSON object with the keys device_id, user_id, algorithms,
 * keys, signatures, unsigned and verified. The constructor builds one adapter per value shape from
 * the given Moshi, with device_id and user_id sharing a String adapter, and both fromJson and
 * toJson delegate to these adapters. device_id and user_id are required and may not be null; the
 * other five keys are optional, and fromJson clears one bit of an int mask for each one it reads.
 * If all five were read, it calls the plain constructor. Otherwise it uses a constructor found by
 * reflection, cached in constructorRef, which takes the mask and fills in Kotlin defaults for the
 * keys that were not read.
 */
package org.gallarel.android.sdk.internal.crypto.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MXDeviceInfoJsonAdapter extends JsonAdapter<MXDeviceInfo> {
    public final JsonAdapter<List<String>> algorithmsAdapter;
    /**
     * volatile so that a constructor cached after the first lookup is visible to other threads
     * calling fromJson.
     */
    public volatile Constructor<MXDeviceInfo> constructorRef;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, String>> keysAdapter;
    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;
    public final JsonAdapter<Map<String, Object>> unsignedAdapter;
    /**
     * This order fixes the case numbers in fromJson: 0 for device_id through 6 for verified.
     */
    public final JsonReader.Options options = JsonReader.Options.of("device_id", "user_id", "algorithms", "keys", "signatures", "unsigned", "verified");
    public final JsonAdapter<Integer> verifiedAdapter;

    public MXDeviceInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> annotations = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, annotations, "deviceId");
        this.stringAdapter = adapter;
        JsonAdapter<List<String>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "algorithms");
        this.algorithmsAdapter = listAdapter;
        JsonAdapter<Map<String, String>> stringMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "keys");
        this.keysAdapter = stringMapAdapter;
        // The nested parameterized type describes a map whose values are themselves
        // string-to-string maps, e.g. {"u":{"k":"s"}}.
        JsonAdapter<Map<String, Map<String, String>>> nestedMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), SetsKt.emptySet(), "signatures");
        this.signaturesAdapter = nestedMapAdapter;
        JsonAdapter<Map<String, Object>> objectMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), SetsKt.emptySet(), "unsigned");
        this.unsignedAdapter = objectMapAdapter;
        // Selects the primitive int adapter, matching the int verified parameter of the
        // constructor.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "verified");
        this.verifiedAdapter = intAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MXDeviceInfo)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public MXDeviceInfo fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String deviceId = null;
            String userId = null;
            List<String> algorithms = null;
            Map<String, String> keys = null;
            Map<String, Map<String, String>> signatures = null;
            Map<String, Object> unsigned = null;
            Integer verified = 0;
            // Bits still set in the mask mark parameters left to their Kotlin defaults
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in the input do not cause errors.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deviceId = this.stringAdapter.fromJson(reader);
                        if (deviceId == null) {
                            throw Util.unexpectedNull("deviceId", "device_id", reader);
                        }
                        break;
                    case 1:
                        userId = this.stringAdapter.fromJson(reader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        break;
                    case 2:
                        // algorithms, keys, signatures and unsigned are never null-checked, so a
                        // JSON null is passed on as null and still clears its bit, unlike an
                        // absent key.
                        algorithms = this.algorithmsAdapter.fromJson(reader);
                        // Each optional key clears the bit at its constructor parameter index:
                        // algorithms 2 (-5 = ~4), keys 3 (-9), signatures 4 (-17), unsigned 5
                        // (-33) and verified 6 (-65). Bits 0 and 1, for the required ids, are
                        // never cleared.
                        mask &= -5;
                        break;
                    case 3:
                        keys = this.keysAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        signatures = this.signaturesAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        unsigned = this.unsignedAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        verified = this.verifiedAdapter.fromJson(reader);
                        // Unlike the list and map values, verified may not be JSON null.
                        if (verified == null) {
                            throw Util.unexpectedNull("verified", "verified", reader);
                        }
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // -125 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124), so every optional key was
            // present and no defaults are needed. An object with only device_id, user_id and keys
            // leaves the mask at -9 and takes the reflective path below.
            if (mask == -125) {
                if (deviceId == null) {
                    throw Util.missingProperty("deviceId", "device_id", reader);
                }
                if (userId == null) {
                    throw Util.missingProperty("userId", "user_id", reader);
                }
                return new MXDeviceInfo(deviceId, userId, algorithms, keys, signatures, unsigned, verified.intValue());
            }
            Constructor<MXDeviceInfo> constructor = this.constructorRef;
            if (constructor == null) {
                // Integer.TYPE appears twice: first for the verified parameter, then for the
                // default mask, followed by the marker type.
                constructor = MXDeviceInfo.class.getDeclaredConstructor(String.class, String.class, List.class, Map.class, Map.class, Map.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MXDeviceInfo::class.java…his.constructorRef = it }");
            }
            Object[] args = new Object[9];
            // The required ids are checked again because this path bypasses the block above.
            if (deviceId == null) {
                throw Util.missingProperty("deviceId", "device_id", reader);
            }
            args[0] = deviceId;
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader);
            }
            args[1] = userId;
            args[2] = algorithms;
            args[3] = keys;
            args[4] = signatures;
            args[5] = unsigned;
            // The constructor uses this value only when bit 6 of the mask is clear, that is, when
            // verified was present in the JSON.
            args[6] = verified;
            // The mask tells the constructor which of parameters 2 to 6 to replace with their
            // defaults.
            args[7] = Integer.valueOf(mask);
            args[8] = null;
            MXDeviceInfo newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, MXDeviceInfo deviceInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (deviceInfo != null) {
            writer.beginObject();
            writer.name("device_id");
            this.stringAdapter.toJson(writer, deviceInfo.getDeviceId());
            writer.name("user_id");
            this.stringAdapter.toJson(writer, deviceInfo.getUserId());
            writer.name("algorithms");
            this.algorithmsAdapter.toJson(writer, deviceInfo.getAlgorithms());
            writer.name("keys");
            this.keysAdapter.toJson(writer, deviceInfo.getKeys());
            writer.name("signatures");
            this.signaturesAdapter.toJson(writer, deviceInfo.getSignatures());
            writer.name("unsigned");
            this.unsignedAdapter.toJson(writer, deviceInfo.getUnsigned());
            writer.name("verified");
            // verified is an int in the model, so it is boxed before being passed to the int
            // adapter.
            this.verifiedAdapter.toJson(writer, Integer.valueOf(deviceInfo.getVerified()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
