/*
 * Converts emote message content between JSON objects and MessageEmoteContent using Moshi.
 * fromJson reads msgtype and body as required non-null strings, and format, formatted_body,
 * m.relates_to and m.new_content as optional values. It marks each optional key seen by clearing
 * its bit in an int mask. With all four present it calls the six-argument constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, looked up once by reflection
 * and cached in constructorRef. toJson writes the six properties in options order.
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

public final class MessageEmoteContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> msgTypeAdapter;
    /**
     * Shared by format and formatted_body.
     */
    public final JsonAdapter<String> formatAdapter;
    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
    public final JsonAdapter<Map<String, Object>> newContentAdapter;
    public volatile Constructor<MessageEmoteContent> constructorRef;

    public MessageEmoteContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // msgtype and body are positions 0 and 1. format, formatted_body, m.relates_to and
        // m.new_content are 2 to 5, which are also their mask bits.
        options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        msgTypeAdapter = moshi.adapter(stringClass, emptySet, "msgType");
        formatAdapter = moshi.adapter(String.class, emptySet, "format");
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
            String format = null;
            String formattedBody = null;
            RelationDefaultContent relatesToContent = null;
            Map<String, Object> newContent = null;
            // Every bit starts set, meaning every optional property would take its default. Bits 0
            // and 1 are never cleared.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        msgType = msgTypeAdapter.fromJson(reader);
                        if (msgType != null) continue;
                        // An explicit JSON null for msgtype throws here, while an absent key is
                        // caught after endObject.
                        throw Util.unexpectedNull("msgType", "msgtype", reader);
                    }
                    case 1: {
                        body = msgTypeAdapter.fromJson(reader);
                        if (body != null) continue;
                        throw Util.unexpectedNull("body", "body", reader);
                    }
                    case 2: {
                        format = formatAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2 for format. It is cleared even when the
                        // value is null, so null overrides the default.
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        // Same string adapter as format. -9 is ~8, which clears bit 3.
                        formattedBody = formatAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    }
                    case 4: {
                        relatesToContent = relatesToAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    }
                    case 5: {
                        newContent = newContentAdapter.fromJson(reader);
                        // Last case, so there is no break. -33 is ~32, which clears bit 5.
                        mask &= -33;
                    }
                }
            }
            reader.endObject();
            // All optional properties were present, so the primary constructor is used
            if (mask == -61) {
                // msgtype and body are checked here too, since their absence does not change the
                // mask.
                if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
                if (body != null) return new MessageEmoteContent(msgType, body, format, formattedBody, relatesToContent, newContent);
                throw Util.missingProperty("body", "body", reader);
            }
            // Otherwise the defaults constructor fills in the missing properties according to the mask
            Constructor<MessageEmoteContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Four Strings, RelationDefaultContent and Map in declaration order, then the int
                // mask and the marker type. A change to MessageEmoteContent's parameters must be
                // mirrored here.
                constructor = MessageEmoteContent.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, RelationDefaultContent.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MessageEmoteContent::cla\u2026his.constructorRef = it }");
            }
            // Eight slots: six properties, the mask and the marker.
            Object[] args = new Object[8];
            if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
            args[0] = msgType;
            if (body == null) throw Util.missingProperty("body", "body", reader);
            args[1] = body;
            args[2] = format;
            args[3] = formattedBody;
            args[4] = relatesToContent;
            args[5] = newContent;
            // For example, a message with format and formatted_body but no relation or edit gives
            // -1 & ~4 & ~8 = -13. relatesTo and newContent then use their defaults.
            args[6] = mask;
            args[7] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MessageEmoteContent)instance;
        } catch (Throwable throwable) {
            // Reflection exceptions and reader errors leave the method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MessageEmoteContent messageEmoteContent = (MessageEmoteContent)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than emitted as JSON null.
        if (messageEmoteContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("msgtype");
        msgTypeAdapter.toJson(writer, messageEmoteContent.msgType);
        writer.name("body");
        msgTypeAdapter.toJson(writer, messageEmoteContent.body);
        writer.name("format");
        formatAdapter.toJson(writer, messageEmoteContent.format);
        writer.name("formatted_body");
        formatAdapter.toJson(writer, messageEmoteContent.formattedBody);
        writer.name("m.relates_to");
        relatesToAdapter.toJson(writer, messageEmoteContent.relatesTo);
        writer.name("m.new_content");
        newContentAdapter.toJson(writer, messageEmoteContent.newContent);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageEmoteContent)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
