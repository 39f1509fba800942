/*
 * Converts an identity server JSON object, whose only known key is base_url, to and from an
 * IdentityServerContent, reading and writing the string through a Moshi String adapter. Reading
 * skips unknown keys and marks in one bit whether base_url appeared. When it did, the one-argument
 * constructor is used. Otherwise the code uses a reflective constructor that also takes the mask,
 * looked up once and cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class IdentityServerContentJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> baseUrlAdapter;
   public volatile Constructor<IdentityServerContent> constructorRef;

   public IdentityServerContentJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"base_url"});
      this.baseUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseUrl");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(IdentityServerContent)";
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Bit 0 stays set until base_url is read.
         int mask = -1;
         String baseUrl = null;
         reader.beginObject();

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown keys are dropped together with their values.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  baseUrl = this.baseUrlAdapter.fromJson(reader);
                  mask &= -2;
            }
         }

         reader.endObject();
         IdentityServerContent content;
         // For an object holding base_url the mask becomes -2 and the direct constructor runs. For
         // an empty object it stays -1, and the mask tells the reflective constructor that
         // base_url was absent.
         if (mask == -2) {
            content = new IdentityServerContent(baseUrl);
         } else {
            Constructor<IdentityServerContent> localConstructor = this.constructorRef;
            // The first read without base_url looks up and caches the constructor, and later reads
            // reuse it.
            if (localConstructor == null) {
               Class<IdentityServerContent> contentClass = IdentityServerContent.class;
               Class<?>[] parameterTypes = new Class<?>[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "IdentityServerContent::c…his.constructorRef = it }");
            }

            // Passed as varargs: the string, which is null in this branch because case 0 never
            // ran, then the mask, then null for the marker parameter.
            Object instance = localConstructor.newInstance(baseUrl, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            content = (IdentityServerContent)instance;
         }

         return content;
      } catch (Throwable thrown) {
         // Exceptions from reading or from reflection are rethrown unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      IdentityServerContent value_ = (IdentityServerContent) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // base_url is written every time, with its value handed to baseUrlAdapter.
         writer.beginObject();
         writer.name("base_url");
         this.baseUrlAdapter.toJson(writer, value_.baseUrl);
         writer.endObject();
      }
   }

   // Rethrows reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
