/*
 * Maps push rules between JSON and PushRule objects: actions, enabled and rule_id are required and
 * must not be null, while default, conditions and pattern are optional. fromJson reads names in
 * any order, skips unknown ones, and records in a bit mask which optional fields appeared. When
 * all three did, it calls the plain constructor; otherwise it calls a defaults constructor found
 * by reflection and cached in constructorRef. Required fields are checked in the order actions,
 * enabled, rule_id, so the first one missing in that order is the one reported.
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

public final class PushRuleJsonAdapter extends JsonAdapter {
    /**
     * Actions are read as a list of plain objects, so their elements are not bound to a fixed type
     * here.
     */
    public final JsonAdapter<List<Object>> actionsAdapter;
    public final JsonAdapter<List<PushCondition>> conditionsAdapter;
    /**
     * default uses the boxed Boolean type and may be null, whereas enabledAdapter uses the
     * primitive type and the decoder rejects a null enabled.
     */
    public final JsonAdapter<Boolean> defaultAdapter;
    public final JsonAdapter<Boolean> enabledAdapter;
    public volatile Constructor<PushRule> constructorRef;
    public final JsonAdapter<String> patternAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> ruleIdAdapter;

    public PushRuleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position in this list, which switch cases 0 to 5 follow.
        this.options = JsonReader.Options.of("actions", "default", "enabled", "rule_id", "conditions", "pattern");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.actionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), emptySet, "actions");
        this.defaultAdapter = moshi.adapter(Boolean.class, emptySet, "default");
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        // The field name passed is ruleId while the JSON name is rule_id; the error messages below
        // quote both.
        this.ruleIdAdapter = moshi.adapter(String.class, emptySet, "ruleId");
        this.conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PushCondition.class), emptySet, "conditions");
        this.patternAdapter = moshi.adapter(String.class, emptySet, "pattern");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(PushRule)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Boolean enabled = null;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Only bits 1, 4 and 5 are used, for default, conditions and pattern; required fields
            // are tracked through their null locals instead.
            int i = -1;
            Boolean isDefault = null;
            List<Object> actions = null;
            String ruleId = null;
            List<PushCondition> conditions = null;
            String pattern = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        actions = this.actionsAdapter.fromJson(reader);
                        if (actions != null) {
                            break;
                        } else {
                            // A present null fails at once with unexpectedNull; an absent field
                            // fails after the loop with missingProperty.
                            throw Util.unexpectedNull("actions", "actions", reader);
                        }
                    case 1:
                        isDefault = this.defaultAdapter.fromJson(reader);
                        // default may be null here and still clears its bit, so an explicit null
                        // is treated differently from absence.
                        i &= -3;
                        break;
                    case 2:
                        enabled = this.enabledAdapter.fromJson(reader);
                        if (enabled != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("enabled", "enabled", reader);
                        }
                    case 3:
                        ruleId = this.ruleIdAdapter.fromJson(reader);
                        if (ruleId != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("ruleId", "rule_id", reader);
                        }
                    case 4:
                        conditions = this.conditionsAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        pattern = this.patternAdapter.fromJson(reader);
                        i &= -33;
                        break;
                }
            }
            reader.endObject();
            // -1 - 2 - 16 - 32 = -51, reached only when default, conditions and pattern all
            // appeared.
            if (i == -51) {
                if (actions == null) {
                    throw Util.missingProperty("actions", "actions", reader);
                } else if (enabled != null) {
                    // Unboxed because the direct constructor takes a primitive boolean.
                    boolean booleanValue = enabled.booleanValue();
                    if (ruleId != null) {
                        return new PushRule(actions, isDefault, booleanValue, ruleId, conditions, pattern);
                    }
                    throw Util.missingProperty("ruleId", "rule_id", reader);
                } else {
                    throw Util.missingProperty("enabled", "enabled", reader);
                }
            } else {
                // Example: a rule with only actions, enabled and rule_id leaves i = -1, so every
                // optional bit is set and the defaults constructor supplies all three optional
                // values.
                Constructor<PushRule> constructor = this.constructorRef;
                if (constructor == null) {
                    // Parameter types must match the synthetic constructor exactly: boxed Boolean
                    // for default, primitive boolean for enabled, then the int mask and the
                    // marker.
                    constructor = PushRule.class.getDeclaredConstructor(List.class, Boolean.class, Boolean.TYPE, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PushRule::class.java.get…his.constructorRef = it }");
                }
                Object[] objArr = new Object[8];
                if (actions != null) {
                    objArr[0] = actions;
                    objArr[1] = isDefault;
                    if (enabled != null) {
                        // Reflection takes the boxed form; newInstance unboxes it for the
                        // primitive parameter.
                        objArr[2] = Boolean.valueOf(enabled.booleanValue());
                        if (ruleId != null) {
                            objArr[3] = ruleId;
                            objArr[4] = conditions;
                            objArr[5] = pattern;
                            // The mask goes in unchanged so the constructor knows which optional
                            // values to replace.
                            objArr[6] = Integer.valueOf(i);
                            objArr[7] = null;
                            PushRule newInstance = constructor.newInstance(objArr);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                            return newInstance;
                        }
                        throw Util.missingProperty("ruleId", "rule_id", reader);
                    }
                    throw Util.missingProperty("enabled", "enabled", reader);
                }
                throw Util.missingProperty("actions", "actions", reader);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PushRule pushRule = (PushRule) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null rule is refused; enabled is boxed before writing, and all six names are always
        // written in a fixed order.
        Objects.requireNonNull(pushRule, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("actions");
        this.actionsAdapter.toJson(writer, pushRule.actions);
        writer.name("default");
        this.defaultAdapter.toJson(writer, pushRule.isDefault);
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, Boolean.valueOf(pushRule.enabled));
        writer.name("rule_id");
        this.ruleIdAdapter.toJson(writer, pushRule.ruleId);
        writer.name("conditions");
        this.conditionsAdapter.toJson(writer, pushRule.conditions);
        writer.name("pattern");
        this.patternAdapter.toJson(writer, pushRule.pattern);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
