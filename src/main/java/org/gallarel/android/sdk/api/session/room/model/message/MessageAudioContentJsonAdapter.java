/*
 * Converts audio message content between JSON objects and MessageAudioContent using Moshi, handing
 * each value to a field adapter obtained once in the constructor. fromJson matches each key
 * against the options table, keeps the values in locals and records in an int bitmask which
 * optional keys appeared. After the object closes, it checks the two required strings. It then
 * calls the nine-argument constructor when every optional key was seen, or otherwise the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes all nine
 * properties under fixed keys.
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

public final class MessageAudioContentJsonAdapter extends JsonAdapter {
    /**
     * selectName matches keys against this table, and a key's position here is its case number in
     * the switch. For positions 2 to 8 it is also the mask bit that case clears, so reordering
     * keys means renumbering both.
     */
    public final JsonReader.Options options;
    /**
     * Serves both msgtype and body.
     */
    public final JsonAdapter<String> msgTypeAdapter;
    public final JsonAdapter<AudioInfo> audioInfoAdapter;
    public final JsonAdapter<String> urlAdapter;
    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
    /**
     * Used for two keys in fromJson, cases 5 and 8, because both values are read as the same
     * string-keyed map type.
     */
    public final JsonAdapter<Map<String, Object>> newContentAdapter;
    public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;
    public final JsonAdapter<AudioWaveformInfo> audioWaveformInfoAdapter;
    /**
     * Looked up on the first read that lacks an optional key and reused after that. It is volatile
     * so a handle stored by one thread is visible to others; a race only repeats the same lookup.
     */
    public volatile Constructor<MessageAudioContent> constructorRef;

    public MessageAudioContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("msgtype", "body", "info", "url", "m.relates_to", "m.new_content", "file", "org.gallarel.msc1767.audio", "org.gallarel.msc3245.voice");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        msgTypeAdapter = moshi.adapter(stringClass, emptySet, "msgType");
        audioInfoAdapter = moshi.adapter(AudioInfo.class, emptySet, "audioInfo");
        urlAdapter = moshi.adapter(String.class, emptySet, "url");
        relatesToAdapter = moshi.adapter(RelationDefaultContent.class, emptySet, "relatesTo");
        newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "newContent");
        encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, emptySet, "encryptedFileInfo");
        audioWaveformInfoAdapter = moshi.adapter(AudioWaveformInfo.class, emptySet, "audioWaveformInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String msgType = null;
            String body = null;
            AudioInfo audioInfo = null;
            String url = null;
            RelationDefaultContent relatesToContent = null;
            Map<String, Object> newContent = null;
            EncryptedFileInfo encryptedFileInfo = null;
            AudioWaveformInfo audioWaveformInfo = null;
            Map<String, Object> voice = null;
            // Starts with all bits set, and reading optional key i clears bit i. A bit still set
            // afterwards tells the defaults constructor to use that parameter's default. Bits 0
            // and 1 are never cleared because msgtype and body are passed explicitly and checked
            // for null instead.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys absent from options come back as -1 and are dropped with their value,
                    // so the reader stays positioned on the next name.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        msgType = msgTypeAdapter.fromJson(reader);
                        if (msgType != null) continue;
                        // A present msgtype that is JSON null fails here, while an absent msgtype
                        // is reported only after endObject.
                        throw Util.unexpectedNull("msgType", "msgtype", reader);
                    }
                    case 1: {
                        body = msgTypeAdapter.fromJson(reader);
                        if (body != null) continue;
                        throw Util.unexpectedNull("body", "body", reader);
                    }
                    case 2: {
                        audioInfo = audioInfoAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2. The bit is cleared even when the value
                        // read is null, so an explicit null is passed to the constructor instead
                        // of being replaced by the default.
                        mask &= -5;
                        break;
                    }
                    case 3: {
                        url = urlAdapter.fromJson(reader);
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
                        mask &= -33;
                        break;
                    }
                    case 6: {
                        encryptedFileInfo = encryptedFileInfoAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    }
                    case 7: {
                        audioWaveformInfo = audioWaveformInfoAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    }
                    case 8: {
                        // As the last case it leaves the switch without a break. -257 is ~256,
                        // which clears bit 8.
                        voice = newContentAdapter.fromJson(reader);
                        mask &= -257;
                    }
                }
            }
            reader.endObject();
            // All optional properties were present, so the primary constructor is used
            if (mask == -509) {
                // This path still has to check the required strings, because an absent msgtype or
                // body leaves its local null without changing the mask.
                if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
                if (body != null) return new MessageAudioContent(msgType, body, audioInfo, url, relatesToContent, newContent, encryptedFileInfo, audioWaveformInfo, voice);
                throw Util.missingProperty("body", "body", reader);
            }
            // Otherwise the defaults constructor fills in the missing properties according to the mask
            Constructor<MessageAudioContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the nine properties in declaration order, followed by the int
                // mask and the marker type of Kotlin's defaults constructor. It must track
                // MessageAudioContent's parameter list exactly, or the lookup throws.
                constructor = MessageAudioContent.class.getDeclaredConstructor(String.class, String.class, AudioInfo.class, String.class, RelationDefaultContent.class, Map.class, EncryptedFileInfo.class, AudioWaveformInfo.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MessageAudioContent::cla\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[11];
            if (msgType == null) throw Util.missingProperty("msgType", "msgtype", reader);
            args[0] = msgType;
            if (body == null) throw Util.missingProperty("body", "body", reader);
            args[1] = body;
            args[2] = audioInfo;
            args[3] = url;
            args[4] = relatesToContent;
            args[5] = newContent;
            args[6] = encryptedFileInfo;
            args[7] = audioWaveformInfo;
            args[8] = voice;
            // For example, an object holding only msgtype, body and url gives -1 & ~8 = -9.
            // Parameters 2 and 4 to 8 then take their defaults, and url comes from args[3].
            args[9] = mask;
            // The marker parameter only makes the defaults constructor's signature distinct, so
            // null is passed.
            args[10] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MessageAudioContent)instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MessageAudioContent messageAudioContent = (MessageAudioContent)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused here instead of being written as JSON null.
        if (messageAudioContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options. "org.gallarel.msc3245.voice" reuses the map
        // adapter of "m.new_content".
        writer.beginObject();
        writer.name("msgtype");
        msgTypeAdapter.toJson(writer, messageAudioContent.msgType);
        writer.name("body");
        msgTypeAdapter.toJson(writer, messageAudioContent.body);
        writer.name("info");
        audioInfoAdapter.toJson(writer, messageAudioContent.audioInfo);
        writer.name("url");
        urlAdapter.toJson(writer, messageAudioContent.url);
        writer.name("m.relates_to");
        relatesToAdapter.toJson(writer, messageAudioContent.relatesTo);
        writer.name("m.new_content");
        newContentAdapter.toJson(writer, messageAudioContent.newContent);
        writer.name("file");
        encryptedFileInfoAdapter.toJson(writer, messageAudioContent.encryptedFileInfo);
        writer.name("org.gallarel.msc1767.audio");
        audioWaveformInfoAdapter.toJson(writer, messageAudioContent.audioWaveformInfo);
        writer.name("org.gallarel.msc3245.voice");
        newContentAdapter.toJson(writer, messageAudioContent.voice);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageAudioContent)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
