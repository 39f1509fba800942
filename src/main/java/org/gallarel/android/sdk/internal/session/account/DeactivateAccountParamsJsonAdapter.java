/*
 * Reads and writes DeactivateAccountParams as a JSON object with a required boolean "erase" and an
 * optional "auth" map of string keys to arbitrary values. Erase is checked for presence and for
 * null, while auth is tracked in a bitmask. When auth was seen the public constructor is used;
 * otherwise a cached reflective defaults constructor receives the mask, so auth takes its default.
 * Writing emits erase first and auth second, with a helper writing the erase value and the auth
 * name between them.
 */
package org.gallarel.android.sdk.internal.session.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import unnamed.StringFormat;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class DeactivateAccountParamsJsonAdapter extends JsonAdapter {
   public final JsonAdapter<Map<String, ?>> authAdapter;
   public volatile Constructor<DeactivateAccountParams> constructorRef;
   /**
    * Built for the primitive boolean type; each read still yields a Boolean, which the loop checks
    * for null.
    */
   public final JsonAdapter<Boolean> eraseAdapter;
   public final JsonReader.Options options;

   public DeactivateAccountParamsJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("erase", "auth");
      EmptySet emptySet = EmptySet.INSTANCE;
      this.eraseAdapter = moshi.adapter(Boolean.TYPE, emptySet, "erase");
      // The wildcard value type accepts any JSON value under each string key of the auth object.
      this.authAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.subtypeOf(Object.class)), emptySet, "auth");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         Boolean erase = null;
         Map auth = null;
         // Only bit 1 is used, for auth. Erase clears no bit, and its absence is reported by
         // missingProperty instead.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               erase = this.eraseAdapter.fromJson(reader);
               if (erase == null) {
                  // A literal null for erase fails immediately, whereas a missing erase is
                  // reported only after the object ends.
                  throw Util.unexpectedNull("erase", "erase", reader);
               }
               break;
            case 1:
               auth = this.authAdapter.fromJson(reader);
               // -3 clears bit 1, so a parsed auth leaves the mask at -3; a JSON null auth also
               // counts as present.
               mask &= -3;
            }
         }

         reader.endObject();
         // "auth" was read, so no default value is needed.
         if (mask == -3) {
            // Example: {"erase": true, "auth": {"type": "x"}} arrives here with mask -3 and builds
            // the object directly.
            if (erase == null) {
               throw Util.missingProperty("erase", "erase", reader);
            } else {
               return new DeactivateAccountParams(erase, auth);
            }
         } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            Constructor<DeactivateAccountParams> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameter types are erase, auth, the mask int and the marker, in that order; the
               // lookup happens once and is then reused.
               localConstructor = DeactivateAccountParams.class.getDeclaredConstructor(Boolean.TYPE, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            Object[] args = new Object[4];
            if (erase == null) {
               // The constructor may already be looked up and cached here, even though parsing
               // fails because erase is missing.
               throw Util.missingProperty("erase", "erase", reader);
            } else {
               args[0] = erase;
               args[1] = auth;
               // Example: {"erase": false} leaves the mask at -1, so bit 1 is set and the
               // constructor supplies auth's default.
               args[2] = mask;
               args[3] = null;
               // Reflection unboxes the Boolean for the primitive parameter, and the null last
               // element fills the marker slot.
               return localConstructor.newInstance(args);
            }
         }
      } catch (Throwable thrown) {
         // Reflection and reader exceptions pass through unchanged, without a wrapping
         // RuntimeException.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object _value) throws IOException {
      DeactivateAccountParams params = (DeactivateAccountParams)_value;
      if (params == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("erase");
      // Writes the erase value, then the "auth" name.
      StringFormat.writeBooleanThenName(params.erase, this.eraseAdapter, writer, "auth");
      // Relies on the helper having already written the auth name; without that name the writer
      // would reject a value inside the object.
      this.authAdapter.toJson(writer, params.auth);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(DeactivateAccountParams)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable, checked or not, is thrown as it is. The
      // RuntimeException return type exists only so that callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
