/*
 * Converts AudioWaveformInfo to and from a JSON object holding a duration number and a waveform
 * list of integers. fromJson records each key it sees in a two-bit mask. With both keys seen it
 * calls the two-argument constructor; otherwise it uses a cached reflective constructor that
 * receives the mask, so missing properties take their defaults. toJson writes both properties in a
 * fixed order and rejects a null value.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class AudioWaveformInfoJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first read that lacks a key; fromJson copies it into a local so the null check
     * and the call use the same value.
     */
    public volatile Constructor<AudioWaveformInfo> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("duration", "waveform");
    public final JsonAdapter<Integer> durationAdapter;
    public final JsonAdapter<List<Integer>> waveformAdapter;

    public AudioWaveformInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "duration");
        this.durationAdapter = adapter;
        // Types.newParameterizedType builds List<Integer>, so the list adapter reads each element
        // as a boxed Integer.
        JsonAdapter<List<Integer>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "waveform");
        this.waveformAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Integer duration = null;
        AudioWaveformInfo instance;
        Constructor<AudioWaveformInfo> localConstructor;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            List<Integer> waveform = null;
            jsonReader.beginObject();
            // Bit 0 stands for duration and bit 1 for waveform; each is cleared on read even when
            // the JSON value is null.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName == 1) {
                            waveform = this.waveformAdapter.fromJson(jsonReader);
                            mask &= -3;
                        }
                    } else {
                        duration = this.durationAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    // Unknown key: its name and value are both skipped so the loop resumes at the
                    // next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -4 has every bit set except the lowest two. Example: {"waveform":[1,2]} gives -1 &
            // -3 = -3, bit 0 stays set, and the defaults constructor supplies duration.
            if (mask == -4) {
                return new AudioWaveformInfo(duration, waveform);
            }
            // Not every property was read: use the defaults constructor with the mask of read properties.
            Constructor<AudioWaveformInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<AudioWaveformInfo> cls = AudioWaveformInfo.class;
                Class<?>[] clsArr = new Class[4];
                Class<Integer> cls2 = Integer.class;
                clsArr[0] = cls2;
                // Raw List.class is used because the generic argument is erased from the
                // constructor's signature.
                Class<List> cls3 = List.class;
                clsArr[1] = cls3;
                Class cls4 = Integer.TYPE;
                clsArr[2] = cls4;
                clsArr[3] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<AudioWaveformInfo> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "AudioWaveformInfo::class\u2026his.constructorRef = it }");
                localConstructor = declaredConstructor;
            } else {
                localConstructor = constructor;
            }
            // Arguments follow the lookup order above: duration, waveform, the boxed mask, then
            // null for the marker.
            instance = localConstructor.newInstance(duration, waveform, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A null value throws NullPointerException; otherwise both keys are written inside one object.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AudioWaveformInfo audioWaveformInfo = (AudioWaveformInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (audioWaveformInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("duration");
            this.durationAdapter.toJson(jsonWriter, audioWaveformInfo.duration);
            jsonWriter.name("waveform");
            this.waveformAdapter.toJson(jsonWriter, audioWaveformInfo.waveform);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AudioWaveformInfo)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
