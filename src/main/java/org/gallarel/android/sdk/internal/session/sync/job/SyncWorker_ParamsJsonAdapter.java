/*
 * Converts SyncWorker.Params to and from a JSON object with the keys sessionId, timeout, delay,
 * periodic and lastFailureMessage, using Moshi adapters obtained once in the constructor. fromJson
 * reads the keys in any order into locals and records in a bit mask which optional properties
 * arrived. If all four optional properties arrived it calls the public constructor; otherwise it
 * calls a defaults constructor found by reflection and hands it the mask. toJson writes the five
 * keys in a fixed order. The cached constructor is the only field that changes after construction.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import unnamed.StringFormat;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SyncWorker_ParamsJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> sessionIdAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> lastFailureMessageAdapter;
    public final JsonAdapter<Boolean> periodicAdapter;
    /**
     * Filled by the first fromJson call that lacks an optional property, and volatile so other
     * threads see the stored reference. Two threads may each look it up and store it; the later
     * write simply replaces an equivalent one.
     */
    public volatile Constructor<SyncWorker.Params> constructorRef;
    /**
     * The index order here is the case number that selectName returns in fromJson: 0 sessionId, 1
     * timeout, 2 delay, 3 periodic, 4 lastFailureMessage. Reordering these names means reordering
     * the switch.
     */
    public final JsonReader.Options options;

    public SyncWorker_ParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sessionId", "timeout", "delay", "periodic", "lastFailureMessage");

        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
        this.sessionIdAdapter = adapter;
        // One Long adapter serves both timeout and delay.
        adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timeout");
        this.longAdapter = adapter;
        adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "periodic");
        this.periodicAdapter = adapter;
        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lastFailureMessage");
        this.lastFailureMessageAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Zero and false are placeholders only. When a key is absent its mask bit stays set,
            // and that mask is what the reflective path passes on.
            long delay = 0L;
            long timeout = 0L;
            boolean periodic = false;
            String sessionId = null;
            String lastFailureMessage = null;
            reader.beginObject();
            // Cleared bits mark the optional properties present in the JSON.
            int mask = -1;

            while (reader.hasNext()) {
                // Unknown keys give -1 and are skipped together with their values, so extra JSON
                // properties are ignored.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        sessionId = (String) this.sessionIdAdapter.fromJson(reader);
                        // sessionId is required and not nullable. An explicit JSON null fails here
                        // at once, and a missing key is caught after the loop. It clears no mask
                        // bit.
                        if (sessionId == null) {
                            throw Util.unexpectedNull("sessionId", "sessionId", reader);
                        }
                        break;
                    case 1:
                        Long timeoutValue = (Long) this.longAdapter.fromJson(reader);
                        if (timeoutValue == null) {
                            throw Util.unexpectedNull("timeout", "timeout", reader);
                        }

                        timeout = timeoutValue;
                        // -3 is ~2, which clears bit 1 to mark timeout as present.
                        mask &= -3;
                        break;
                    case 2:
                        Long delayValue = (Long) this.longAdapter.fromJson(reader);
                        if (delayValue == null) {
                            throw Util.unexpectedNull("delay", "delay", reader);
                        }

                        delay = delayValue;
                        // -5 is ~4, which clears bit 2 to mark delay as present.
                        mask &= -5;
                        break;
                    case 3:
                        Boolean periodicValue = (Boolean) this.periodicAdapter.fromJson(reader);
                        if (periodicValue == null) {
                            throw Util.unexpectedNull("periodic", "periodic", reader);
                        }

                        periodic = periodicValue;
                        // -9 is ~8, which clears bit 3 to mark periodic as present.
                        mask &= -9;
                        break;
                    case 4:
                        // A JSON null is accepted here and still clears bit 4 (-17 is ~16), so an
                        // explicit null is told apart from an absent key.
                        lastFailureMessage = (String) this.lastFailureMessageAdapter.fromJson(reader);
                        mask &= -17;
                }
            }

            reader.endObject();
            Object result;
            // -31 is -1 with bits 1 through 4 cleared (2+4+8+16 = 30), which means every optional
            // key was read. Any missing key leaves its bit set and sends control to the reflective
            // path. Bit 0 is never cleared in this method.
            if (mask == -31) {
                if (sessionId == null) {
                    throw Util.missingProperty("sessionId", "sessionId", reader);
                }

                result = (SyncWorker.Params)(new SyncWorker.Params(sessionId, timeout, delay, periodic, lastFailureMessage));
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The two extra parameters are the int mask and the marker type Moshi uses to
                    // find Kotlin's synthetic defaults constructor.
                    constructor = SyncWorker.Params.class.getDeclaredConstructor(String.class, Long.TYPE, Long.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SyncWorker.Params::class…his.constructorRef = it }");
                }

                // The array order must match the parameter types above. Slot 5 carries the mask
                // and slot 6 the null marker. For example, if only timeout and delay were read,
                // the mask is -1 & -3 & -5 = -7, leaving bits 3 and 4 set for periodic and
                // lastFailureMessage.
                Object[] args = new Object[7];
                // Checked here as well, because this path is taken whenever any optional key is
                // missing.
                if (sessionId == null) {
                    throw Util.missingProperty("sessionId", "sessionId", reader);
                }
                args[0] = sessionId;
                args[1] = timeout;
                args[2] = delay;
                args[3] = periodic;
                args[4] = lastFailureMessage;
                args[5] = mask;
                args[6] = null;
                result = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (SyncWorker.Params)result;
        } catch (Throwable thrown) {
            // Every throwable, including the unexpected-null and missing-property errors and any
            // reflection failure, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SyncWorker.Params params = (SyncWorker.Params)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check is what rejects a null value.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sessionId");
            this.sessionIdAdapter.toJson(writer, params.sessionId);
            writer.name("timeout");
            this.longAdapter.toJson(writer, params.timeout);
            writer.name("delay");
            this.longAdapter.toJson(writer, params.delay);
            writer.name("periodic");
            // Passes the periodic value, its adapter, the writer and the next key name to a
            // helper. The following line writes the lastFailureMessage value with no name call of
            // its own.
            StringFormat.writeBooleanAndName(params.periodic, this.periodicAdapter, writer, "lastFailureMessage");
            this.lastFailureMessageAdapter.toJson(writer, params.lastFailureMessage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SyncWorker.Params)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
