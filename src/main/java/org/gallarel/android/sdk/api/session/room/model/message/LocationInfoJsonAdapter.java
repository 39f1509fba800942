/*
 * Converts LocationInfo to and from a JSON object with the keys thumbnail_url, thumbnail_info and
 * thumbnail_file. fromJson reads each known key with its own adapter and clears bit 0, 1 or 2 of a
 * mask for that key. With all three seen it calls the plain constructor; otherwise a reflectively
 * found constructor, cached in constructorRef, gets the mask and supplies defaults for the rest.
 * toJson writes the three keys in that order and refuses a null value.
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

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.internal.Util;

public final class LocationInfoJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first read that lacks a key and reused for later ones; read once into a local
     * before use.
     */
    public volatile Constructor<LocationInfo> constructorRef;
    /**
     * Here the URL is index 0 and the info index 1, the reverse of the thumbnail order in the file
     * and image adapters.
     */
    public final JsonReader.Options options = JsonReader.Options.of("thumbnail_url", "thumbnail_info", "thumbnail_file");
    public final JsonAdapter<String> thumbnailUrlAdapter;
    public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;
    public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

    /**
     * Each adapter is resolved once here and reused for every read and write.
     */
    public LocationInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "thumbnailUrl");
        this.thumbnailUrlAdapter = adapter;
        JsonAdapter<ThumbnailInfo> adapter2 = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
        this.thumbnailInfoAdapter = adapter2;
        JsonAdapter<EncryptedFileInfo> adapter3 = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
        this.thumbnailFileAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        LocationInfo instance;
        Constructor<LocationInfo> localConstructor;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            EncryptedFileInfo thumbnailFile = null;
            String thumbnailUrl = null;
            ThumbnailInfo thumbnailInfo = null;
            // Bit 0 is thumbnail_url, bit 1 thumbnail_info, bit 2 thumbnail_file; a key read as
            // null still clears its bit.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                thumbnailFile = this.thumbnailFileAdapter.fromJson(jsonReader);
                                mask &= -5;
                            }
                        } else {
                            thumbnailInfo = this.thumbnailInfoAdapter.fromJson(jsonReader);
                            mask &= -3;
                        }
                    } else {
                        thumbnailUrl = this.thumbnailUrlAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    // Unknown key: skipping both name and value leaves the reader at the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 means bits 0 to 2 are cleared. An empty object {} leaves mask -1, so all three
            // properties take defaults; an object with only thumbnail_url gives -2.
            if (mask == -8) {
                return new LocationInfo(thumbnailUrl, thumbnailInfo, thumbnailFile);
            }
            // Not every property was read: use the defaults constructor with the mask of read properties.
            Constructor<LocationInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<LocationInfo> cls = LocationInfo.class;
                // Parameter types match the constructor: the three properties, the int mask, then
                // the marker type.
                Class<?>[] clsArr = new Class[5];
                Class<String> cls2 = String.class;
                clsArr[0] = cls2;
                Class<ThumbnailInfo> cls3 = ThumbnailInfo.class;
                clsArr[1] = cls3;
                Class<EncryptedFileInfo> cls4 = EncryptedFileInfo.class;
                clsArr[2] = cls4;
                Class cls5 = Integer.TYPE;
                clsArr[3] = cls5;
                clsArr[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<LocationInfo> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "LocationInfo::class.java\u2026his.constructorRef = it }");
                localConstructor = declaredConstructor;
            } else {
                localConstructor = constructor;
            }
            // Argument order follows the parameter types above, not the JSON key order.
            Object[] objArr = new Object[5];
            objArr[0] = thumbnailUrl;
            objArr[1] = thumbnailInfo;
            objArr[2] = thumbnailFile;
            objArr[3] = Integer.valueOf(mask);
            objArr[4] = null;
            instance = localConstructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable th) {
            // Reader errors and reflection exceptions such as InvocationTargetException propagate
            // unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A null value throws NullPointerException; otherwise the three keys are written in options
     * order.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (locationInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("thumbnail_url");
            this.thumbnailUrlAdapter.toJson(jsonWriter, locationInfo.thumbnailUrl);
            jsonWriter.name("thumbnail_info");
            this.thumbnailInfoAdapter.toJson(jsonWriter, locationInfo.thumbnailInfo);
            jsonWriter.name("thumbnail_file");
            this.thumbnailFileAdapter.toJson(jsonWriter, locationInfo.thumbnailFile);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LocationInfo)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
