/*
 * Converts a rule set between JSON and RuleSet, where content, override, room, sender and
 * underride each hold a list of push rules and all five are optional. One list adapter serves
 * every field because they share a type. fromJson records which names appeared, then calls the
 * plain constructor if all five did, or else a reflective defaults constructor cached in
 * constructorRef. No field is required, so this method raises no missing-property error of its
 * own.
 */
package org.gallarel.android.sdk.api.pushrules.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RuleSetJsonAdapter extends JsonAdapter {
    /**
     * Set on the first decode that leaves a name out; volatile so the cached lookup is seen by
     * other threads.
     */
    public volatile Constructor<RuleSet> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<PushRule>> rulesAdapter;

    public RuleSetJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName maps these names to 0 through 4 in this order, and bit n of the mask belongs
        // to index n.
        this.options = JsonReader.Options.of("content", "override", "room", "sender", "underride");
        // The field name given is content, though the same adapter reads all five lists.
        this.rulesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PushRule.class), EmptySet.INSTANCE, "content");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(RuleSet)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<PushRule> content = null;
            List<PushRule> override = null;
            List<PushRule> room = null;
            List<PushRule> sender = null;
            List<PushRule> underride = null;
            // Each content read clears its own bit, 0 to 4, whether the value was null or not.
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        content = this.rulesAdapter.fromJson(reader);
                        i &= -2;
                    } else if (index == 1) {
                        override = this.rulesAdapter.fromJson(reader);
                        i &= -3;
                    } else if (index == 2) {
                        room = this.rulesAdapter.fromJson(reader);
                        i &= -5;
                    } else if (index == 3) {
                        sender = this.rulesAdapter.fromJson(reader);
                        i &= -9;
                    } else if (index == 4) {
                        underride = this.rulesAdapter.fromJson(reader);
                        i &= -17;
                    }
                } else {
                    // Unknown names are skipped, and a repeated name keeps its last value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 - 1 - 2 - 4 - 8 - 16 = -32: every bit from 0 to 4 is cleared, so each list was
            // read and no defaults apply.
            if (i == -32) {
                return new RuleSet(content, override, room, sender, underride);
            }
            // Some content was missing, so the defaults constructor gets the mask and fills in the
            // lists left unread.
            Constructor<RuleSet> constructor = this.constructorRef;
            if (constructor == null) {
                // Five List parameters, then the int mask and the marker, matching the shape of
                // the synthetic defaults constructor.
                constructor = RuleSet.class.getDeclaredConstructor(List.class, List.class, List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RuleSet::class.java.getD…his.constructorRef = it }");
            }
            // Example: an object with only room leaves i = -1 & -5 = -5, so bits 0, 1, 3 and 4
            // stay set and those four lists take their defaults.
            RuleSet newInstance = constructor.newInstance(content, override, room, sender, underride, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RuleSet ruleSet = (RuleSet) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null rule set is refused; all five names are written in a fixed order, whatever each
        // list holds.
        Objects.requireNonNull(ruleSet, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("content");
        this.rulesAdapter.toJson(writer, ruleSet.content);
        writer.name("override");
        this.rulesAdapter.toJson(writer, ruleSet.override);
        writer.name("room");
        this.rulesAdapter.toJson(writer, ruleSet.room);
        writer.name("sender");
        this.rulesAdapter.toJson(writer, ruleSet.sender);
        writer.name("underride");
        this.rulesAdapter.toJson(writer, ruleSet.underride);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
