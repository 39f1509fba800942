/*
 * Converts plain message content between JSON objects and MessageDefaultContent using Moshi.
 * fromJson reads msgtype and body as required non-null strings, and m.relates_to and m.new_content
 * as optional values whose presence it tracks in a bitmask. It then calls the four-argument
 * constructor when both optional keys appeared. Otherwise it calls the reflected Kotlin defaults
 * constructor, cached in constructorRef, so absent properties keep their declared defaults. toJson
 * writes the four properties in the same key order as options.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class MessageDefaultContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Shared by msgtype and body.
     */
    public final JsonAdapter<String> msgTypeAdapter;
    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
    public final JsonAdapter<Map<String, Object>> newContentAdapter;
    /**
     * Resolved lazily on the first read missing an optional key, then reused. A race between
     * threads only repeats the same lookup.
     */
    public volatile Constructor<MessageDefaultContent> constructorRef;

    public MessageDefaultContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("msgtype", "body", "m.relates_to", "m.new_content");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        msgTypeAdapter = moshi.adapter(stringClass, emptySet, "msgType");
        relatesToAdapter = moshi.adapter(RelationDefaultContent.class, emptySet, "relatesTo");
        newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "newContent");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String msgType = null;
            String body = null;
            RelationDefaultContent relatesToContent = null;
            Map<String, Object> newContent = null;
            // Bit 2 stands for m.relates_to and bit 3 for m.new_content. A set bit means the
            // constructor should use that property's default.
            int mask = -1;
            while (reader.hasNext()) {
                // This is the key's position in options, or -1 when the key is not listed.
                int index = reader.selectName(options);
                switch (index) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        msgType = msgTypeAdapter.fromJson(reader);
                        if (msgType != null) continue;
                        // A JSON null for msgtype fails immediately, while a missing msgtype is
                        // reported only after the object ends.
                        throw Util.unexpectedNull("msgType", "msgtype", reader);
                    }
                    case 1: {
                        body = msgTypeAdapter.fromJson(reader);
                        if (body != null) continue;
                        throw Util.unexpectedNull("body", "body", reader);
                    }
                    case 2: {
                        relatesToContent = relatesToAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2 even if the value read was null. An
                        // explicit null is therefore passed through, not replaced by the default.
                        mask = mask & -5;
                        break;
                    }
                    case 3: {
                        newContent = newContentAdapter.fromJson(reader);
                        // As the last case it needs no break. -9 is ~8, which clears bit 3.
                        mask = mask & -9;
                    }
                }
            }
            reader.endObject();
            // All optional properties were present, so the primary constructor is used
            if (mask == -13) {
                if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
                if (body != null) return new MessageDefaultContent(msgType, body, relatesToContent, newContent);
                throw Util.missingProperty("body", "body", reader);
            }
            // Otherwise the defaults constructor fills in the missing properties according to the mask
            Constructor<MessageDefaultContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature lists the four properties, the int mask and the marker type in
                // that order. It must match MessageDefaultContent's parameters or the lookup
                // throws.
                constructor = MessageDefaultContent.class.getDeclaredConstructor(String.class, String.class, RelationDefaultContent.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MessageDefaultContent::c\u2026his.constructorRef = it }");
            }
            // Six slots: four properties, the mask and the marker.
            Object[] args = new Object[6];
            if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
            args[0] = msgType;
            if (body == null) throw Util.missingProperty("body", "body", reader);
            args[1] = body;
            args[2] = relatesToContent;
            args[3] = newContent;
            // For example, when only m.new_content appeared the mask is -9, so relatesTo takes its
            // default while newContent comes from args[3].
            args[4] = mask;
            args[5] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MessageDefaultContent)instance;
        } catch (Throwable throwable) {
            // Rethrows reflection failures and reader errors unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MessageDefaultContent messageDefaultContent = (MessageDefaultContent)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are rejected, not written as JSON null.
        if (messageDefaultContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("msgtype");
        msgTypeAdapter.toJson(writer, messageDefaultContent.msgType);
        writer.name("body");
        msgTypeAdapter.toJson(writer, messageDefaultContent.body);
        writer.name("m.relates_to");
        relatesToAdapter.toJson(writer, messageDefaultContent.relatesTo);
        writer.name("m.new_content");
        newContentAdapter.toJson(writer, messageDefaultContent.newContent);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageDefaultContent)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
