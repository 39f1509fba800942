/*
 * Reads and writes a push rules response with a required global rule set and an optional device
 * rule set, passing each value to a RuleSet adapter obtained from Moshi. fromJson walks the object
 * once and records in an int mask whether device was read. It then builds the result through the
 * plain constructor, or, when device was absent, through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes both fields back in a fixed order.
 */
package org.gallarel.android.sdk.api.pushrules.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GetPushRulesResponseJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily on the first decode that lacks device; volatile so other threads see the
     * cached constructor, and a race only repeats the lookup.
     */
    public volatile Constructor<GetPushRulesResponse> constructorRef;
    public final JsonAdapter<RuleSet> deviceAdapter;
    public final JsonAdapter<RuleSet> globalAdapter;
    /**
     * The position in this list is what selectName returns: 0 for global, 1 for device, -1 for any
     * other name.
     */
    public final JsonReader.Options options;

    public GetPushRulesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("global", "device");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.globalAdapter = moshi.adapter(RuleSet.class, emptySet, "global");
        this.deviceAdapter = moshi.adapter(RuleSet.class, emptySet, "device");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(GetPushRulesResponse)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            RuleSet ruleSet = null;
            // Starts with every bit set; reading device clears bit 1, while global has no bit
            // because it is required and is checked for null instead.
            int i = -1;
            RuleSet ruleSet2 = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            ruleSet2 = this.deviceAdapter.fromJson(reader);
                            // -1 & -3 gives -3, so -3 after the loop means device appeared, even
                            // if its value was null.
                            i &= -3;
                        }
                    } else {
                        RuleSet fromJson = this.globalAdapter.fromJson(reader);
                        if (fromJson == null) {
                            throw Util.unexpectedNull("global", "global", reader);
                        }
                        ruleSet = fromJson;
                    }
                } else {
                    // Unknown names and their values are skipped so extra fields do not fail the
                    // read; a repeated known name overwrites the earlier value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Example: {"global": {...}, "device": null} ends with i = -3 and takes the direct
            // constructor; {"global": {...}} leaves i = -1 and falls through to reflection.
            if (i == -3) {
                if (ruleSet != null) {
                    return new GetPushRulesResponse(ruleSet, ruleSet2);
                }
                throw Util.missingProperty("global", "global", reader);
            }
            Constructor<GetPushRulesResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int and marker parameters match the synthetic constructor Kotlin
                // generates for default arguments; the mask passed in marks which parameters take
                // their defaults.
                constructor = GetPushRulesResponse.class.getDeclaredConstructor(RuleSet.class, RuleSet.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GetPushRulesResponse::cl…his.constructorRef = it }");
            }
            Object[] objArr = new Object[4];
            if (ruleSet != null) {
                objArr[0] = ruleSet;
                objArr[1] = ruleSet2;
                // Passing i unchanged keeps bit 1 set, which tells the constructor to supply the
                // default for device.
                objArr[2] = Integer.valueOf(i);
                objArr[3] = null;
                GetPushRulesResponse newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            }
            // Reached only when global never appeared, since a present null already threw inside
            // the loop.
            throw Util.missingProperty("global", "global", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetPushRulesResponse getPushRulesResponse = (GetPushRulesResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected outright; both names are always written, global before
        // device, whatever their values.
        Objects.requireNonNull(getPushRulesResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("global");
        this.globalAdapter.toJson(writer, getPushRulesResponse.global);
        writer.name("device");
        this.deviceAdapter.toJson(writer, getPushRulesResponse.device);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
