/*
 * Converts UserPasswordAuth objects to and from a JSON object with the string keys session, type,
 * user and password, all handled by one String adapter. Serialization writes the four keys in that
 * fixed order, whatever their values. Deserialization records which keys it met in a bit mask.
 * With every key present it uses the plain four-argument constructor. With any key missing it
 * passes the mask to a constructor found by reflection, looked up once and kept in a volatile
 * cache field.
 */
package org.gallarel.android.sdk.api.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class UserPasswordAuthJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<UserPasswordAuth> constructorRef;

   public UserPasswordAuthJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The case numbers in fromJson are the indexes of these names, so reordering them requires
      // reordering the cases.
      this.options = JsonReader.Options.of("session", "type", "user", "password");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "session");
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      UserPasswordAuth value = (UserPasswordAuth) o;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Null cannot be written directly; nullSafe() must wrap the adapter for nullable values.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("session");
         this.stringAdapter.toJson(writer, value.session);
         writer.name("type");
         this.stringAdapter.toJson(writer, value.type);
         writer.name("user");
         this.stringAdapter.toJson(writer, value.user);
         writer.name("password");
         this.stringAdapter.toJson(writer, value.password);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit 0 is session, bit 1 type, bit 2 user, bit 3 password; reading a key clears its bit,
         // even when the value is JSON null.
         int mask = -1;
         String session = null;
         String type = null;
         String user = null;
         String password = null;

         while(reader.hasNext()) {
            // For a name outside the options, -1 is returned without consuming it, so both the
            // name and its value are skipped. Duplicate keys keep the last value.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  session = this.stringAdapter.fromJson(reader);
                  mask &= -2;
                  break;
               case 1:
                  type = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  user = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  password = this.stringAdapter.fromJson(reader);
                  mask &= -9;
            }
         }

         reader.endObject();
         UserPasswordAuth auth;
         // All four bits cleared gives -16. A body with only user and password leaves mask -4, so
         // bits 0 and 1 mark session and type as absent and the reflective branch is taken.
         if (mask == -16) {
            auth = new UserPasswordAuth(session, type, user, password);
         } else {
            Constructor<UserPasswordAuth> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Cached after the first lookup, so later reads with missing keys skip the
               // reflective search.
               localConstructor = UserPasswordAuth.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "UserPasswordAuth::class.…his.constructorRef = it }");
            }

            // The mask goes to the constructor so it can tell absent keys from read ones; the last
            // slot is the null marker argument.
            Object instance = localConstructor.newInstance(new Object[]{session, type, user, password, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            auth = (UserPasswordAuth)instance;
         }

         return auth;
      } catch (Throwable thrown) {
         // Checked reflection exceptions and IOExceptions leave this method unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(UserPasswordAuth)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
