/*
 * Converts ImageInfo to and from a JSON object keyed mimetype, w, h, size and three thumbnail
 * keys. fromJson switches on the key index, stores each value in a local and clears mask bits 1 to
 * 6 for w through thumbnail_file; mimetype clears no bit. Width, height and size are primitives,
 * so a JSON null for them throws JsonDataException, and their locals start at zero so the
 * reflective call can always unbox them. With bits 1 to 6 all cleared the seven-argument
 * constructor is used; otherwise a cached constructor that takes the mask supplies defaults.
 * toJson writes the seven keys in the same order.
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

public final class ImageInfoJsonAdapter extends JsonAdapter {
    /**
     * Reflective constructor that takes the mask and marker, found on the first incomplete read
     * and reused; volatile so other threads see the stored value.
     */
    public volatile Constructor<ImageInfo> constructorRef;
    /**
     * Index order: 0 mimetype, 1 w, 2 h, 3 size, 4 thumbnail_info, 5 thumbnail_url, 6
     * thumbnail_file; the switch cases below rely on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mimetype", "w", "h", "size", "thumbnail_info", "thumbnail_url", "thumbnail_file");
    public final JsonAdapter<String> mimeTypeAdapter;
    public final JsonAdapter<Integer> widthAdapter;
    public final JsonAdapter<Long> sizeAdapter;
    public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;
    public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

    public ImageInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
        this.mimeTypeAdapter = adapter;
        // One primitive int adapter serves both w and h, for reading and for writing.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "width");
        this.widthAdapter = adapter2;
        JsonAdapter<Long> adapter3 = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "size");
        this.sizeAdapter = adapter3;
        JsonAdapter<ThumbnailInfo> adapter4 = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
        this.thumbnailInfoAdapter = adapter4;
        JsonAdapter<EncryptedFileInfo> adapter5 = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
        this.thumbnailFileAdapter = adapter5;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Object instance;
        Constructor<ImageInfo> localConstructor;
        Object result;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // A single boxed zero serves as the starting width and height; sharing it works
            // because Integer is immutable.
            Integer intZero = Integer.valueOf(0);
            Long size = Long.valueOf(0);
            jsonReader.beginObject();
            String thumbnailUrl = null;
            String mimeType = null;
            ThumbnailInfo thumbnailInfo = null;
            Integer height = intZero;
            Integer width = intZero;
            EncryptedFileInfo thumbnailFile = null;
            // Bit n is cleared when key index n is read, for n from 1 to 6; bit 0 is never
            // cleared.
            int mask = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Key not in options: name and value are skipped and the loop continues.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        mimeType = this.mimeTypeAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        Integer num = this.widthAdapter.fromJson(jsonReader);
                        if (num != null) {
                            width = num;
                            mask &= -3;
                            break;
                        } else {
                            // The error names the property and the JSON key, here width and w;
                            // case 2 does the same for height and h.
                            throw Util.unexpectedNull("width", "w", jsonReader);
                        }
                    case 2:
                        Integer num2 = this.widthAdapter.fromJson(jsonReader);
                        if (num2 != null) {
                            height = num2;
                            mask &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("height", "h", jsonReader);
                        }
                    case 3:
                        // size must be present as a number when the key appears; a null aborts the
                        // read.
                        Long l = this.sizeAdapter.fromJson(jsonReader);
                        if (l != null) {
                            size = l;
                            mask &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("size", "size", jsonReader);
                        }
                    case 4:
                        thumbnailInfo = this.thumbnailInfoAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        thumbnailUrl = this.mimeTypeAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        thumbnailFile = this.thumbnailFileAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                }
            }
            jsonReader.endObject();
            // -127 is every bit set except 1 to 6. Example: an object with only mimetype, w and h
            // gives -1 & -3 & -5 = -7, so size and the three thumbnail properties come from
            // defaults.
            if (mask == -127) {
                result = new ImageInfo(mimeType, width.intValue(), height.intValue(), size.longValue(), thumbnailInfo, thumbnailUrl, thumbnailFile);
            } else {
                // Not every property was read: use the defaults constructor with the mask of read properties.
                Constructor<ImageInfo> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<ImageInfo> cls = ImageInfo.class;
                    // Nine parameters: seven properties with w and h as int and size as long, then
                    // the int mask and the marker.
                    Class<?>[] clsArr = new Class[9];
                    Class<String> cls2 = String.class;
                    clsArr[0] = cls2;
                    Class cls3 = Integer.TYPE;
                    clsArr[1] = cls3;
                    clsArr[2] = cls3;
                    Class cls4 = Long.TYPE;
                    clsArr[3] = cls4;
                    Class<ThumbnailInfo> cls5 = ThumbnailInfo.class;
                    clsArr[4] = cls5;
                    clsArr[5] = cls2;
                    Class<EncryptedFileInfo> cls6 = EncryptedFileInfo.class;
                    clsArr[6] = cls6;
                    clsArr[7] = Integer.TYPE;
                    clsArr[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    Constructor<ImageInfo> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                    this.constructorRef = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ImageInfo::class.java.ge\u2026his.constructorRef = it }");
                    localConstructor = declaredConstructor;
                } else {
                    localConstructor = constructor;
                }
                // Array order follows the constructor parameters, not the JSON keys.
                Object[] objArr = new Object[9];
                objArr[0] = mimeType;
                objArr[1] = width;
                objArr[2] = height;
                objArr[3] = size;
                objArr[4] = thumbnailInfo;
                objArr[5] = thumbnailUrl;
                objArr[6] = thumbnailFile;
                // The mask is boxed for reflection and null fills the marker slot.
                objArr[7] = Integer.valueOf(mask);
                objArr[8] = null;
                instance = localConstructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = instance;
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A null value throws NullPointerException; otherwise every key is written, with w and h going
     * through the same int adapter.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ImageInfo imageInfo = (ImageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (imageInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("mimetype");
            this.mimeTypeAdapter.toJson(jsonWriter, imageInfo.mimeType);
            jsonWriter.name("w");
            // Width and height are boxed so they fit the shared adapter's Integer signature.
            this.widthAdapter.toJson(jsonWriter, Integer.valueOf(imageInfo.width));
            jsonWriter.name("h");
            this.widthAdapter.toJson(jsonWriter, Integer.valueOf(imageInfo.height));
            jsonWriter.name("size");
            this.sizeAdapter.toJson(jsonWriter, Long.valueOf(imageInfo.size));
            jsonWriter.name("thumbnail_info");
            this.thumbnailInfoAdapter.toJson(jsonWriter, imageInfo.thumbnailInfo);
            jsonWriter.name("thumbnail_url");
            this.mimeTypeAdapter.toJson(jsonWriter, imageInfo.thumbnailUrl);
            jsonWriter.name("thumbnail_file");
            this.thumbnailFileAdapter.toJson(jsonWriter, imageInfo.thumbnailFile);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImageInfo)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
