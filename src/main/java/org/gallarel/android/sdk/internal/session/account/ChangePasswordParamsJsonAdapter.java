/*
 * Reads and writes ChangePasswordParams as a JSON object with "auth" and "new_password", where the
 * second name maps to the newPassword property. While reading, a bitmask records which properties
 * appeared. If both appeared, the public constructor is called directly. Otherwise a reflectively
 * found defaults constructor receives the mask, so the missing properties take their default
 * values. That constructor is looked up on first need and cached in constructorRef, and any
 * failure leaves fromJson through rethrow without wrapping.
 */
package org.gallarel.android.sdk.internal.session.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.auth.UserPasswordAuth;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class ChangePasswordParamsJsonAdapter extends JsonAdapter {
   /**
    * Stays null until a parse finds a property missing; volatile, so a constructor cached by one
    * thread is visible to the others.
    */
   public volatile Constructor<ChangePasswordParams> constructorRef;
   public final JsonAdapter<UserPasswordAuth> authAdapter;
   public final JsonAdapter<String> newPasswordAdapter;
   public final JsonReader.Options options;

   public ChangePasswordParamsJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("auth", "new_password");
      EmptySet emptySet = EmptySet.INSTANCE;
      this.authAdapter = moshi.adapter(UserPasswordAuth.class, emptySet, "auth");
      this.newPasswordAdapter = moshi.adapter(String.class, emptySet, "newPassword");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         UserPasswordAuth auth = null;
         String newPassword = null;
         // All bits start set: bit 0 stands for auth and bit 1 for newPassword, and a set bit
         // means that property was not seen.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               auth = this.authAdapter.fromJson(reader);
               // -2 is ...11110 in binary, so this clears only bit 0.
               mask &= -2;
               break;
            case 1:
               newPassword = this.newPasswordAdapter.fromJson(reader);
               // -3 is ...11101 in binary, which clears bit 1, so after both cases run the mask is
               // -4. A JSON null still counts as present because no null check follows.
               mask &= -3;
            }
         }

         reader.endObject();
         // Both properties were read, so no default values are needed.
         if (mask == -4) {
            // Example: {"auth": {...}, "new_password": "x"} gives mask -4 and lands here.
            return new ChangePasswordParams(auth, newPassword);
         } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            Constructor<ChangePasswordParams> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The extra int carries the mask, and the marker parameter separates this
               // constructor from the public one; both come after the two property types.
               localConstructor = ChangePasswordParams.class.getDeclaredConstructor(UserPasswordAuth.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Example: {"auth": {...}} leaves mask -2 with bit 1 still set, so newPassword takes
            // its default; the trailing null fills the marker argument.
            return localConstructor.newInstance(auth, newPassword, mask, null);
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as NoSuchMethodException or InvocationTargetException, and the
         // reader's IOException, leave unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object _value) throws IOException {
      ChangePasswordParams params = (ChangePasswordParams)_value;
      // Null is refused instead of written, so a nullable use needs this adapter wrapped with
      // nullSafe.
      if (params == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("auth");
      this.authAdapter.toJson(writer, params.auth);
      // The JSON name differs from the property name and matches the "new_password" option used
      // when reading.
      writer.name("new_password");
      this.newPasswordAdapter.toJson(writer, params.newPassword);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(ChangePasswordParams)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so the unchecked cast throws the
      // original throwable while the compiler sees only an unchecked exception. The declared
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
