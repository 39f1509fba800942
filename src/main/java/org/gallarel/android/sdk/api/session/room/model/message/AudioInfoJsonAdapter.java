/*
 * Converts AudioInfo to and from a JSON object with the keys mimetype, size and duration, using
 * one Moshi adapter per property that the constructor obtains once. Reading walks the object's
 * keys, stores each known value in a local and clears one bit of an int mask for each key it sees.
 * When all three bits are cleared it calls the plain constructor; otherwise it looks up and caches
 * a constructor that also takes the mask and a marker, so unread properties get their defaults.
 * Writing passes all three properties to the writer in a fixed order, and any exception from
 * reading passes through unwrapped.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class AudioInfoJsonAdapter extends JsonAdapter {
    /**
     * Constructor taking the mask and marker, looked up by reflection on the first read that
     * misses a key and reused afterwards; volatile so a value stored by one thread is seen by
     * others, and two racing threads only repeat the lookup.
     */
    public volatile Constructor<AudioInfo> constructorRef;
    /**
     * Key order here fixes the indices selectName returns: 0 mimetype, 1 size, 2 duration.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mimetype", "size", "duration");
    public final JsonAdapter<String> mimeTypeAdapter;
    public final JsonAdapter<Long> sizeAdapter;
    public final JsonAdapter<Integer> durationAdapter;

    /**
     * Size and duration use the boxed Long and Integer adapters, so a JSON null is accepted for
     * them and kept as null.
     */
    public AudioInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
        this.mimeTypeAdapter = adapter;
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.class, EmptySet.INSTANCE, "size");
        this.sizeAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, EmptySet.INSTANCE, "duration");
        this.durationAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        AudioInfo instance;
        Constructor<AudioInfo> localConstructor;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Long size = null;
            Integer duration = null;
            String mimeType = null;
            // Starts with every bit set; bits 0, 1 and 2 are cleared when mimetype, size and
            // duration are read, even when the value read is null.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                duration = this.durationAdapter.fromJson(jsonReader);
                                mask &= -5;
                            }
                        } else {
                            size = this.sizeAdapter.fromJson(jsonReader);
                            mask &= -3;
                        }
                    } else {
                        mimeType = this.mimeTypeAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    // selectName gave -1 for a key not in options, so both its name and value are
                    // consumed to keep the reader positioned on the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 is every bit set except 0, 1 and 2, so all three keys were seen. With only
            // mimetype and size, mask is -1 & -2 & -3 = -4; bit 2 stays set and duration takes its
            // default.
            if (mask == -8) {
                return new AudioInfo(mimeType, size, duration);
            }
            // Not every property was read: use the defaults constructor with the mask of read properties.
            Constructor<AudioInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<AudioInfo> cls = AudioInfo.class;
                Class<?>[] clsArr = new Class[5];
                Class<String> cls2 = String.class;
                clsArr[0] = cls2;
                Class<Long> cls3 = Long.class;
                clsArr[1] = cls3;
                Class<Integer> cls4 = Integer.class;
                clsArr[2] = cls4;
                Class cls5 = Integer.TYPE;
                clsArr[3] = cls5;
                // The parameter list mirrors the lookup target: the three properties, the int
                // mask, then the marker type.
                clsArr[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<AudioInfo> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "AudioInfo::class.java.ge\u2026his.constructorRef = it }");
                localConstructor = declaredConstructor;
            } else {
                localConstructor = constructor;
            }
            Object[] objArr = new Object[5];
            objArr[0] = mimeType;
            objArr[1] = size;
            objArr[2] = duration;
            objArr[3] = Integer.valueOf(mask);
            objArr[4] = null;
            // The mask is boxed for reflection and null fills the marker slot; set mask bits
            // select which arguments the constructor replaces with defaults.
            instance = localConstructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Writes a non-null AudioInfo as one object; a null value throws NullPointerException instead
     * of writing JSON null.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AudioInfo audioInfo = (AudioInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (audioInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("mimetype");
            this.mimeTypeAdapter.toJson(jsonWriter, audioInfo.mimeType);
            jsonWriter.name("size");
            this.sizeAdapter.toJson(jsonWriter, audioInfo.size);
            jsonWriter.name("duration");
            this.durationAdapter.toJson(jsonWriter, audioInfo.duration);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AudioInfo)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
