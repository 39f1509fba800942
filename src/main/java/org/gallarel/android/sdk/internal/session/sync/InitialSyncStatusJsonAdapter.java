/*
 * Converts between JSON objects with the keys step and downloadedDate and InitialSyncStatus, an
 * int and a long read and written through delegate adapters. fromJson works like the other
 * generated adapters: it reads keys in any order, skips unknown ones and clears one mask bit per
 * key it reads. With both keys present it calls the two-argument constructor; otherwise it calls a
 * cached reflective constructor that takes the mask. Unlike nullable fields, a JSON null for
 * either key is an error.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonFieldWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class InitialSyncStatusJsonAdapter extends JsonAdapter {
   public final JsonAdapter<Integer> stepAdapter;
   public final JsonAdapter<Long> downloadedDateAdapter;
   public volatile Constructor<InitialSyncStatus> constructorRef;
   public final JsonReader.Options options = JsonReader.Options.of("step", "downloadedDate");

   public InitialSyncStatusJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      EmptySet set = EmptySet.INSTANCE;
      this.stepAdapter = moshi.adapter(Integer.TYPE, set, "step");
      this.downloadedDateAdapter = moshi.adapter(Long.TYPE, set, "downloadedDate");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Both locals start non-null because newInstance unboxes them into int and long
         // parameters; a missing field then passes 0 as a placeholder, and the mask tells the
         // constructor to replace it.
         Integer step = 0;
         Long downloadedDate = 0L;
         reader.beginObject();
         // One bit per field, cleared once that field has been read.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               // Any index other than 0 or 1 is ignored, though with two options selectName yields
               // only -1, 0 or 1.
               if (index != 0) {
                  if (index == 1) {
                     downloadedDate = this.downloadedDateAdapter.fromJson(reader);
                     if (downloadedDate == null) {
                        // A primitive field cannot hold null, so this fails with an error that
                        // names the field and the reader's path.
                        throw Util.unexpectedNull("downloadedDate", "downloadedDate", reader);
                     }

                     mask &= -3;
                  }
               } else {
                  step = this.stepAdapter.fromJson(reader);
                  if (step == null) {
                     throw Util.unexpectedNull("step", "step", reader);
                  }

                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -4 has bits 0 and 1 cleared, meaning both keys were read; with only step present the
         // mask is -2 and the default path runs.
         if (mask == -4) {
            InitialSyncStatus status = new InitialSyncStatus(step, downloadedDate);
            return status;
         } else {
            // Some fields are missing: use the constructor that fills in the defaults.
            Constructor<InitialSyncStatus> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameters are the two field values, the int mask and the marker type,
               // matching the newInstance arguments below.
               constructor = InitialSyncStatus.class.getDeclaredConstructor(Integer.TYPE, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "InitialSyncStatus::class\u2026his.constructorRef = it }");
            }

            // Here null is passed for the marker parameter; the mask bits still set mark the
            // fields to default.
            Object instance = constructor.newInstance(step, downloadedDate, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (InitialSyncStatus)instance;
         }
      } catch (Throwable thrown) {
         // The original throwable propagates unchanged, including checked exceptions.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      InitialSyncStatus value_ = (InitialSyncStatus)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null status is refused; use nullSafe to allow writing null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("step");
         // Writes the step value, then the name of the next field.
         JsonFieldWriter.writeValueThenName(value_.step, this.stepAdapter, writer, "downloadedDate");
         // The long is boxed because the delegate adapter takes a Long.
         this.downloadedDateAdapter.toJson(writer, Long.valueOf(value_.downloadedDate));
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(" + "InitialSyncStatus" + ')';
   }

   // Throws any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
