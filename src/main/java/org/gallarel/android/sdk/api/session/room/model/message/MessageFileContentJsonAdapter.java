/*
 * Converts file message content between JSON objects and MessageFileContent using Moshi. fromJson
 * requires non-null msgtype and body strings. It accepts six optional keys (filename, info, url,
 * m.relates_to, m.new_content and file), clearing one mask bit for each one present. With all six
 * present it calls the eight-argument constructor. Otherwise it calls the Kotlin defaults
 * constructor, resolved by reflection and kept in constructorRef, so absent properties receive
 * their defaults. toJson writes the eight properties in options order.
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
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class MessageFileContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> msgTypeAdapter;
    /**
     * Reads and writes both filename and url, and accepts null for either.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<FileInfo> fileInfoAdapter;
    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
    public final JsonAdapter<Map<String, Object>> newContentAdapter;
    public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;
    public volatile Constructor<MessageFileContent> constructorRef;

    public MessageFileContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The switch cases use these positions. filename, info, url, m.relates_to, m.new_content
        // and file are 2 to 7, matching the mask bits they clear.
        options = JsonReader.Options.of("msgtype", "body", "filename", "info", "url", "m.relates_to", "m.new_content", "file");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        msgTypeAdapter = moshi.adapter(stringClass, emptySet, "msgType");
        stringAdapter = moshi.adapter(String.class, emptySet, "filename");
        fileInfoAdapter = moshi.adapter(FileInfo.class, emptySet, "info");
        relatesToAdapter = moshi.adapter(RelationDefaultContent.class, emptySet, "relatesTo");
        newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "newContent");
        encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, emptySet, "encryptedFileInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String msgType = null;
            String body = null;
            String filename = null;
            FileInfo fileInfo = null;
            String url = null;
            RelationDefaultContent relatesToContent = null;
            Map<String, Object> newContent = null;
            EncryptedFileInfo encryptedFileInfo = null;
            // All bits start set. Each optional key read clears its bit, and bits 0 and 1 for
            // msgtype and body stay set.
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
                        // A JSON null msgtype is rejected immediately, while a missing one is
                        // detected after the object ends.
                        throw Util.unexpectedNull("msgType", "msgtype", reader);
                    }
                    case 1: {
                        body = msgTypeAdapter.fromJson(reader);
                        if (body != null) continue;
                        throw Util.unexpectedNull("body", "body", reader);
                    }
                    case 2: {
                        filename = stringAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2 even for a null filename, so the null is
                        // kept instead of the default.
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        fileInfo = fileInfoAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    }
                    case 4: {
                        // Same adapter as filename. -17 is ~16, which clears bit 4.
                        url = stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    }
                    case 5: {
                        relatesToContent = relatesToAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    }
                    case 6: {
                        newContent = newContentAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    }
                    case 7: {
                        encryptedFileInfo = encryptedFileInfoAdapter.fromJson(reader);
                        // Last case, so no break is needed. -129 is ~128, which clears bit 7.
                        mask &= -129;
                    }
                }
            }
            reader.endObject();
            // All optional properties were present, so the primary constructor is used
            if (mask == -253) {
                if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
                if (body != null) return new MessageFileContent(msgType, body, filename, fileInfo, url, relatesToContent, newContent, encryptedFileInfo);
                throw Util.missingProperty("body", "body", reader);
            }
            // Otherwise the defaults constructor fills in the missing properties according to the mask
            Constructor<MessageFileContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The eight properties in declaration order, then the int mask and the marker
                // type. This list must stay in step with MessageFileContent's parameters or the
                // lookup fails.
                constructor = MessageFileContent.class.getDeclaredConstructor(String.class, String.class, String.class, FileInfo.class, String.class, RelationDefaultContent.class, Map.class, EncryptedFileInfo.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MessageFileContent::clas\u2026his.constructorRef = it }");
            }
            // Ten slots: eight properties, the mask and the marker.
            Object[] args = new Object[10];
            if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
            args[0] = msgType;
            if (body == null) throw Util.missingProperty("body", "body", reader);
            args[1] = body;
            args[2] = filename;
            args[3] = fileInfo;
            args[4] = url;
            args[5] = relatesToContent;
            args[6] = newContent;
            args[7] = encryptedFileInfo;
            // For example, an object with filename, info and url but no relation, edit or file
            // gives -1 - 4 - 8 - 16 = -29. relatesTo, newContent and encryptedFileInfo then take
            // their defaults.
            args[8] = mask;
            args[9] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MessageFileContent)instance;
        } catch (Throwable throwable) {
            // Failures from reflection or the reader propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MessageFileContent messageFileContent = (MessageFileContent)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused here rather than written as JSON null.
        if (messageFileContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("msgtype");
        msgTypeAdapter.toJson(writer, messageFileContent.msgType);
        writer.name("body");
        msgTypeAdapter.toJson(writer, messageFileContent.body);
        writer.name("filename");
        stringAdapter.toJson(writer, messageFileContent.filename);
        writer.name("info");
        fileInfoAdapter.toJson(writer, messageFileContent.fileInfo);
        writer.name("url");
        stringAdapter.toJson(writer, messageFileContent.url);
        writer.name("m.relates_to");
        relatesToAdapter.toJson(writer, messageFileContent.relatesTo);
        writer.name("m.new_content");
        newContentAdapter.toJson(writer, messageFileContent.newContent);
        writer.name("file");
        encryptedFileInfoAdapter.toJson(writer, messageFileContent.encryptedFileInfo);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageFileContent)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
