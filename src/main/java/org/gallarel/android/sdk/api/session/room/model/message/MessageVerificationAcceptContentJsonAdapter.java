/*
 * Maps verification-accept content to and from a JSON object with hash, key_agreement_protocol,
 * message_authentication_code, short_authentication_string, m.relates_to and commitment. fromJson
 * makes no null or presence checks on any field. Only commitment has a mask bit, so its presence
 * alone decides between the direct constructor and a cached reflective one that supplies
 * commitment's default. toJson writes all six keys in the same order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

/**
 * JsonAdapter for adapting {@link MessageVerificationAcceptContent}.
 */
public final class MessageVerificationAcceptContentJsonAdapter extends JsonAdapter<MessageVerificationAcceptContent> {
  /**
   * The singular JSON key short_authentication_string feeds the list field
   * shortAuthenticationStrings. The case numbers below follow this order.
   */
  public final JsonReader.Options options =
      JsonReader.Options.of("hash", "key_agreement_protocol", "message_authentication_code",
          "short_authentication_string", "m.relates_to", "commitment");

  /**
   * One String adapter serves hash, key_agreement_protocol, message_authentication_code and
   * commitment.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<String>> stringListAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  public volatile Constructor<MessageVerificationAcceptContent> cachedConstructor;

  /**
   * Constructor
   *
   * @param moshi Represents the main class that manages strategies & facilities
   * for reading/writing an instance of {@link MessageVerificationAcceptContent} to and from Json.
   */
  public MessageVerificationAcceptContentJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "hash");
    this.stringListAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE,
        "shortAuthenticationStrings"
    );
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
  }

  @Override
  public MessageVerificationAcceptContent fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();

      // Only bit 5 is ever cleared, by commitment. Every other field is passed on as read, or as
      // null if it was absent.
      int mask = -1;
      String hash = null;
      String keyAgreementProtocol = null;
      String messageAuthenticationCode = null;
      List<String> shortAuthenticationStrings = null;
      RelationDefaultContent relatesTo = null;
      String commitment = null;

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            hash = stringAdapter.fromJson(reader);
            continue;
          case 1:
            keyAgreementProtocol = stringAdapter.fromJson(reader);
            continue;
          case 2:
            messageAuthenticationCode = stringAdapter.fromJson(reader);
            continue;
          case 3:
            shortAuthenticationStrings = stringListAdapter.fromJson(reader);
            continue;
          case 4:
            relatesTo = relatesToAdapter.fromJson(reader);
            continue;
          case 5:
            commitment = stringAdapter.fromJson(reader);
            mask = mask & ~0x20;
            continue;
        }
      }

      reader.endObject();

      MessageVerificationAcceptContent result;

      // -33 is -1 with 0x20 cleared, meaning commitment was present. If it was absent, the mask
      // stays -1 and the reflective path asks for commitment's default.
      if (mask == -33) {
        result = new MessageVerificationAcceptContent(
            hash,
            keyAgreementProtocol,
            messageAuthenticationCode,
            shortAuthenticationStrings,
            relatesTo,
            commitment
        );
      } else {
        Constructor<MessageVerificationAcceptContent> constructor =
            this.cachedConstructor;

        if (constructor == null) {
          // The trailing int and marker parameters select the defaults-aware constructor over the
          // six-argument one. If they do not match the content class, getDeclaredConstructor
          // throws NoSuchMethodException, which rethrow passes on.
          constructor = MessageVerificationAcceptContent.class.getDeclaredConstructor(
              new Class[] {
                  String.class, String.class, String.class, List.class,
                  RelationDefaultContent.class, String.class, Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              });
          this.cachedConstructor = constructor;
        }

        // newInstance takes its arguments as varargs; the final null fills the marker parameter.
        result = constructor.newInstance(
            hash,
            keyAgreementProtocol,
            messageAuthenticationCode,
            shortAuthenticationStrings,
            relatesTo,
            commitment,
            mask,
            null
        );
      }

      return result;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MessageVerificationAcceptContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();

    writer.name("hash");
    this.stringAdapter.toJson(writer, value.hash);

    writer.name("key_agreement_protocol");
    this.stringAdapter.toJson(writer, value.keyAgreementProtocol);

    writer.name("message_authentication_code");
    this.stringAdapter.toJson(writer, value.messageAuthenticationCode);

    // Written under the same singular key that fromJson reads, so a round trip puts the list back
    // into the same field.
    writer.name("short_authentication_string");
    this.stringListAdapter.toJson(writer, value.shortAuthenticationStrings);

    writer.name("m.relates_to");
    this.relatesToAdapter.toJson(writer, value.relatesTo);

    writer.name("commitment");
    this.stringAdapter.toJson(writer, value.commitment);

    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageVerificationAcceptContent");
    sb.append(')');

    return sb.toString();
  }

  /**
   * Rethrows the reflection exceptions unchecked, without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is never checked at runtime, so the throwable is rethrown as it is.
    throw (T) thrown;
  }
}
