/*
 * Converts a FieldType to and from a JSON object with the string members "regexp" and
 * "placeholder" using Moshi. The constructor builds the name options and one string adapter that
 * fromJson and toJson both reuse. fromJson accepts the members in any order and records in a bit
 * mask which of them appeared. It then calls either the plain two-argument constructor or a
 * defaulting constructor that is found by reflection once and cached in constructorRef. toJson
 * writes both members of a non-null value.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;

public final class FieldTypeJsonAdapter extends JsonAdapter<FieldType> {
  private final Options options;

  private final JsonAdapter<String> stringAdapter;

  @Nullable
  private volatile Constructor<FieldType> constructorRef;

  public FieldTypeJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order of these names fixes the indices that selectName returns (0 for regexp, 1 for
    // placeholder), so reordering them means changing the switch cases and mask bits in fromJson
    // too.
    this.options = Options.of("regexp", "placeholder");
    // Both members share this adapter because both are plain Strings with no qualifier
    // annotations, which is what the empty set passes.
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "regexp");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FieldType)";
  }

  @Override
  @NotNull
  public FieldType fromJson(JsonReader reader) throws IOException {
    // Reflection failures propagate unchecked, as Kotlin code does.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String regexp0 = (String)null;
      String placeholder0 = (String)null;
      // Each cleared bit marks a property that was present in the JSON.
      int mask0 = -1;
      // Unknown names make selectName return -1, and their values are skipped whole. A repeated
      // key overwrites the earlier value and leaves its bit cleared.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case 0:
            regexp0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~1;
            break;
          case 1:
            placeholder0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~2;
            break;
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      FieldType result;
      // -4 has every bit set except the lowest two, meaning both members were seen. If only regexp
      // appeared, mask0 ends at -2, this test fails and the defaulting path runs.
      if (mask0 == -4) {
        result = new FieldType(regexp0, placeholder0);
      } else {
        // Missing properties fall back to their defaults through the synthetic constructor.
        Constructor localConstructor = this.constructorRef;
        if(localConstructor == null) {
          Class type = FieldType.class;
          // The parameter list must match FieldType's declared constructor exactly: two
          // properties, the int mask, then the marker type. Otherwise getDeclaredConstructor
          // throws NoSuchMethodException, which sneakyThrow rethrows.
          Class[] parameterTypes = new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
          // Two threads may both look the constructor up. Each gets an equal Constructor and the
          // last write stays in the volatile field.
          localConstructor = (Constructor)(this.constructorRef = type.getDeclaredConstructor(parameterTypes));
          Intrinsics.checkNotNullExpressionValue(localConstructor, "FieldType::class.java.ge…his.constructorRef = it }");
        }

        // Bits still set in mask0 (bit 1 in the -2 example) select the arguments the constructor
        // replaces with defaults. The trailing null fills the marker slot.
        Object instance = localConstructor.newInstance(new Object[]{regexp0, placeholder0, mask0, null});
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        result = (FieldType)instance;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable FieldType value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if(value_ != null) {
      writer.beginObject();
      writer.name("regexp");
      this.stringAdapter.toJson(writer, value_.getRegexp());
      writer.name("placeholder");
      this.stringAdapter.toJson(writer, value_.getPlaceholder());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
