/*
 * Converts FileInfo to and from a JSON object with mimetype, size and three thumbnail keys;
 * thumbnail_url shares the String adapter with mimetype. fromJson keeps each value in a local,
 * clears a mask bit for every key except mimetype, and rejects a null size because size is a
 * primitive long. When the four masked keys are all present it calls the plain constructor;
 * otherwise it passes the mask to a reflectively found constructor, cached in constructorRef,
 * which fills in defaults. toJson writes all five keys in order and throws on a null value.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.internal.Util;

public final class FileInfoJsonAdapter extends JsonAdapter {
    public volatile Constructor<FileInfo> constructorRef;
    /**
     * Indices returned by selectName: 0 mimetype, 1 size, 2 thumbnail_info, 3 thumbnail_url, 4
     * thumbnail_file.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mimetype", "size", "thumbnail_info", "thumbnail_url", "thumbnail_file");
    public final JsonAdapter<String> mimeTypeAdapter;
    public final JsonAdapter<Long> sizeAdapter;
    public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;
    public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

    public FileInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
        this.mimeTypeAdapter = adapter;
        // Long.TYPE requests the adapter for primitive long rather than boxed Long.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "size");
        this.sizeAdapter = adapter2;
        JsonAdapter<ThumbnailInfo> adapter3 = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
        this.thumbnailInfoAdapter = adapter3;
        JsonAdapter<EncryptedFileInfo> adapter4 = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
        this.thumbnailFileAdapter = adapter4;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        FileInfo instance;
        Constructor<FileInfo> localConstructor;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // Starts at 0 because the constructor's long parameter must receive a non-null value
            // for reflection to unbox; if size is absent its mask bit stays set and the
            // constructor applies its own default.
            Long size = Long.valueOf(0);
            jsonReader.beginObject();
            String mimeType = null;
            ThumbnailInfo thumbnailInfo = null;
            String thumbnailUrl = null;
            EncryptedFileInfo thumbnailFile = null;
            // Bits 1 to 4 track size, thumbnail_info, thumbnail_url and thumbnail_file; no branch
            // clears bit 0.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName != 3) {
                                    if (selectName == 4) {
                                        thumbnailFile = this.thumbnailFileAdapter.fromJson(jsonReader);
                                        mask &= -17;
                                    }
                                } else {
                                    // thumbnail_url is read with the same String adapter as
                                    // mimetype.
                                    thumbnailUrl = this.mimeTypeAdapter.fromJson(jsonReader);
                                    mask &= -9;
                                }
                            } else {
                                thumbnailInfo = this.thumbnailInfoAdapter.fromJson(jsonReader);
                                mask &= -5;
                            }
                        } else {
                            Long l = this.sizeAdapter.fromJson(jsonReader);
                            // A null is refused with JsonDataException naming both the property
                            // and the JSON key, since the long parameter cannot hold it.
                            if (l == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("size", "size", jsonReader);
                                throw unexpectedNull;
                            }
                            size = l;
                            mask &= -3;
                        }
                    } else {
                        mimeType = this.mimeTypeAdapter.fromJson(jsonReader);
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -31 is every bit set except 1 to 4. Example: {"mimetype":"a","size":5} gives -1 & -3
            // = -3, not -31, so the defaults constructor runs with the three thumbnail bits still
            // set.
            if (mask == -31) {
                return new FileInfo(mimeType, size.longValue(), thumbnailInfo, thumbnailUrl, thumbnailFile);
            }
            // Not every property was read: use the defaults constructor with the mask of read properties.
            Constructor<FileInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<FileInfo> cls = FileInfo.class;
                // Seven parameters: the five properties with size as primitive long, the int mask
                // and the marker; String.class appears twice, for mimeType and thumbnailUrl.
                Class<?>[] clsArr = new Class[7];
                Class<String> cls2 = String.class;
                clsArr[0] = cls2;
                Class cls3 = Long.TYPE;
                clsArr[1] = cls3;
                Class<ThumbnailInfo> cls4 = ThumbnailInfo.class;
                clsArr[2] = cls4;
                clsArr[3] = cls2;
                Class<EncryptedFileInfo> cls5 = EncryptedFileInfo.class;
                clsArr[4] = cls5;
                clsArr[5] = Integer.TYPE;
                clsArr[6] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<FileInfo> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "FileInfo::class.java.get\u2026his.constructorRef = it }");
                localConstructor = declaredConstructor;
            } else {
                localConstructor = constructor;
            }
            // size goes in boxed and reflection unboxes it into the long parameter; mask and null
            // marker follow the five properties.
            Object[] objArr = new Object[7];
            objArr[0] = mimeType;
            objArr[1] = size;
            objArr[2] = thumbnailInfo;
            objArr[3] = thumbnailUrl;
            objArr[4] = thumbnailFile;
            objArr[5] = Integer.valueOf(mask);
            objArr[6] = null;
            instance = localConstructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable th) {
            // Reader and reflection exceptions propagate unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A null value throws NullPointerException; otherwise all five keys are written in the same
     * order as options.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FileInfo fileInfo = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (fileInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("mimetype");
            this.mimeTypeAdapter.toJson(jsonWriter, fileInfo.mimeType);
            jsonWriter.name("size");
            // The primitive size is boxed to match the Long adapter's signature.
            this.sizeAdapter.toJson(jsonWriter, Long.valueOf(fileInfo.size));
            jsonWriter.name("thumbnail_info");
            this.thumbnailInfoAdapter.toJson(jsonWriter, fileInfo.thumbnailInfo);
            jsonWriter.name("thumbnail_url");
            this.mimeTypeAdapter.toJson(jsonWriter, fileInfo.thumbnailUrl);
            jsonWriter.name("thumbnail_file");
            this.thumbnailFileAdapter.toJson(jsonWriter, fileInfo.thumbnailFile);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FileInfo)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
