/*
 * Converts TokenBasedAuth objects to and from a JSON object with the string keys session, token,
 * txn_id and type, using one shared String adapter for all four. Writing emits every key in a
 * fixed order. Reading fills local variables from whichever keys appear and clears one mask bit
 * per key seen. If every key was present it calls the four-argument constructor. Otherwise it
 * calls a reflectively found constructor that also takes the mask, and caches that constructor in
 * a volatile field reused by later reads.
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

public final class TokenBasedAuthJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<TokenBasedAuth> constructorRef;

   public TokenBasedAuthJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Each name's position here is the index selectName returns, so the case numbers in fromJson
      // must keep this order.
      this.options = JsonReader.Options.of("session", "token", "txn_id", "type");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "session");
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      TokenBasedAuth value = (TokenBasedAuth) o;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Only a non-null value can be written; a caller that may pass null must wrap this
         // adapter with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("session");
         this.stringAdapter.toJson(writer, value.session);
         writer.name("token");
         this.stringAdapter.toJson(writer, value.token);
         writer.name("txn_id");
         this.stringAdapter.toJson(writer, value.txnId);
         writer.name("type");
         this.stringAdapter.toJson(writer, value.type);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bits 0 to 3 stand for session, token, txn_id and type. A bit is cleared once its key is
         // read, even when the JSON value is null.
         int mask = -1;
         String session = null;
         String token = null;
         String txnId = null;
         String type = null;

         while(reader.hasNext()) {
            // An unknown name yields -1 and is still unread, so skipName has to run before
            // skipValue. A repeated key overwrites the earlier value.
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
                  token = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  txnId = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  type = this.stringAdapter.fromJson(reader);
                  mask &= -9;
            }
         }

         reader.endObject();
         TokenBasedAuth auth;
         // -16 is -1 with its four low bits cleared, meaning all keys were present. For example,
         // {"session":..,"type":..} leaves mask -10, whose bits 1 and 2 mark token and txn_id as
         // absent, so the reflective branch runs.
         if (mask == -16) {
            auth = new TokenBasedAuth(session, token, txnId, type);
         } else {
            Constructor<TokenBasedAuth> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The lookup runs only while the cache is empty; concurrent first reads may each
               // look it up and store the same constructor.
               localConstructor = TokenBasedAuth.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "TokenBasedAuth::class.ja…his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which of the four arguments came from absent keys.
            Object instance = localConstructor.newInstance(new Object[]{session, token, txnId, type, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            auth = (TokenBasedAuth)instance;
         }

         return auth;
      } catch (Throwable thrown) {
         // Any failure, including reader IOExceptions and checked reflection exceptions,
         // propagates unchanged rather than wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(TokenBasedAuth)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
