/*
 * Converts VideoInfo to and from a JSON object with the keys mimetype, w, h, size, duration,
 * thumbnail_info, thumbnail_url and thumbnail_file. The nested thumbnail values go to the
 * ThumbnailInfo and EncryptedFileInfo adapters. fromJson collects the values, clears a mask bit
 * for each defaulted property it sees, and then uses the plain constructor when all of them
 * appeared. Otherwise it uses a defaults constructor found by reflection and cached in
 * constructorRef. toJson always writes all eight keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class VideoInfoJsonAdapter extends JsonAdapter {
   public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<Long> longAdapter;
   public final JsonReader.Options options;
   /**
    * Looked up on the first parse that misses any defaulted key, then reused. Concurrent first
    * calls may each do the lookup.
    */
   public volatile Constructor<VideoInfo> constructorRef;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;

   public VideoInfoJsonAdapter(Moshi moshi) {
      // The indices follow this order: 0 for mimetype, 1 for w, 2 for h, 3 for size, 4 for
      // duration, 5 for thumbnail_info, 6 for thumbnail_url and 7 for thumbnail_file.
      this.options = JsonReader.Options.of("mimetype", "w", "h", "size", "duration", "thumbnail_info", "thumbnail_url", "thumbnail_file");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "mimeType");
      this.intAdapter = moshi.adapter(int.class, noAnnotations, "width");
      this.longAdapter = moshi.adapter(long.class, noAnnotations, "size");
      this.thumbnailInfoAdapter = moshi.adapter(ThumbnailInfo.class, noAnnotations, "thumbnailInfo");
      this.encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, noAnnotations, "thumbnailFile");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // width, duration and height all start as the same boxed 0. These placeholders matter
         // only on the reflective path.
         Integer width = 0;
         Long size = 0L;
         reader.beginObject();
         Integer duration = width;
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         String mimeType = null;
         ThumbnailInfo thumbnailInfo = null;
         String thumbnailUrl = null;
         EncryptedFileInfo thumbnailFile = null;
         Integer height = duration;

         while (reader.hasNext()) {
            // -1 means the key is not in options, so its name and value are skipped.
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // mimetype clears no bit and stays null when absent.
               mimeType = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               width = this.intAdapter.fromJson(reader);
               if (width == null) {
                  throw Util.unexpectedNull("width", "w", reader);
               }

               // Clears bit 1. Bit 0, at mimetype's position, is never cleared, and h, size,
               // duration and the three thumbnail keys clear bits 2 through 7 in turn.
               mask &= -3;
               break;
            case 2:
               height = this.intAdapter.fromJson(reader);
               // A JSON null for any of the int or long properties is rejected right away.
               if (height == null) {
                  throw Util.unexpectedNull("height", "h", reader);
               }

               mask &= -5;
               break;
            case 3:
               size = this.longAdapter.fromJson(reader);
               if (size == null) {
                  throw Util.unexpectedNull("size", "size", reader);
               }

               mask &= -9;
               break;
            case 4:
               duration = this.intAdapter.fromJson(reader);
               if (duration == null) {
                  throw Util.unexpectedNull("duration", "duration", reader);
               }

               mask &= -17;
               break;
            case 5:
               // An explicit JSON null still clears bit 5, so the null is passed to the
               // constructor as a supplied value. thumbnail_url and thumbnail_file behave the same
               // way.
               thumbnailInfo = this.thumbnailInfoAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               thumbnailUrl = this.stringAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               thumbnailFile = this.encryptedFileInfoAdapter.fromJson(reader);
               mask &= -129;
            }
         }

         reader.endObject();
         VideoInfo result;
         // -255 is -1 with bits 1 to 7 cleared, which means every key except mimetype was present.
         // If only duration is missing, bit 4 stays set and the mask is -239, which leads to the
         // reflective branch.
         if (mask == -255) {
            result = new VideoInfo(mimeType, width, height, size, duration, thumbnailInfo, thumbnailUrl, thumbnailFile);
         } else {
            Constructor<VideoInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class<Integer> intType = Integer.TYPE;
               // The parameter list is the eight properties followed by the int mask and the
               // marker type.
               localConstructor = VideoInfo.class.getDeclaredConstructor(String.class, intType, intType, Long.TYPE, intType, ThumbnailInfo.class, String.class, EncryptedFileInfo.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(mimeType, width, height, size, duration, thumbnailInfo, thumbnailUrl, thumbnailFile, mask, null);
            result = (VideoInfo) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Rethrows any failure, whether a parse error or a reflection exception, without wrapping
         // it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      VideoInfo value_ = (VideoInfo) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("mimetype");
         this.stringAdapter.toJson(writer, value_.mimeType);
         writer.name("w");
         this.intAdapter.toJson(writer, value_.width);
         writer.name("h");
         this.intAdapter.toJson(writer, value_.height);
         writer.name("size");
         this.longAdapter.toJson(writer, value_.size);
         writer.name("duration");
         this.intAdapter.toJson(writer, value_.duration);
         writer.name("thumbnail_info");
         // Nested values go through their own adapters, so thumbnail_info is written in
         // ThumbnailInfo's JSON form.
         this.thumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo);
         writer.name("thumbnail_url");
         this.stringAdapter.toJson(writer, value_.thumbnailUrl);
         writer.name("thumbnail_file");
         this.encryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile);
         writer.endObject();
      } else {
         throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(VideoInfo)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast only silences checked-exception rules. The same Throwable object is thrown.
      throw (T) thrown;
   }
}
