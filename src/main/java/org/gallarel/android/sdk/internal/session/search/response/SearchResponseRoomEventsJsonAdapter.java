/*
 * Converts between JSON objects and SearchResponseRoomEvents, the page of room events in a search.
 * fromJson reads results, count, highlights and next_batch through four nullable adapters fetched
 * from Moshi, skips other keys, and notes each key it saw by clearing one bit of a mask. A full
 * set of keys leads to the public constructor; any gap leads to a cached reflective constructor
 * given the mask of keys not supplied. Errors from reading or reflection propagate unchanged, and
 * toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

public final class SearchResponseRoomEventsJsonAdapter
  extends JsonAdapter
{
  public volatile Constructor<SearchResponseRoomEvents> constructor;

  public final JsonReader.Options options;

  public final JsonAdapter<List<SearchResponseItem>> nullableListOfSearchResponseItemAdapter;

  public final JsonAdapter<Integer> nullableIntAdapter;

  public final JsonAdapter<List<String>> nullableListOfStringAdapter;

  public final JsonAdapter<String> nullableStringAdapter;

  @Override
  public final String toString()
  {
    return "GeneratedJsonAdapter(SearchResponseRoomEvents)";
  }

  public SearchResponseRoomEventsJsonAdapter(Moshi moshi)
  {
    this.options = JsonReader.Options.of("results", "count", "highlights", "next_batch");
    // List element types are built with Types.newParameterizedType so Moshi returns adapters for
    // List<SearchResponseItem> and List<String> rather than raw lists.
    java.lang.reflect.Type resultsType = Types.newParameterizedType(List.class, SearchResponseItem.class);EmptySet localSet = EmptySet.INSTANCE;
    this.nullableListOfSearchResponseItemAdapter = moshi.adapter(resultsType, localSet, "results");
    this.nullableIntAdapter = moshi.adapter(Integer.class, localSet, "count");
    this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), localSet, "highlights");
    this.nullableStringAdapter = moshi.adapter(String.class, localSet, "nextBatch");
  }

  @Override
  public final Object fromJson(JsonReader reader)
    throws IOException
  {
    try
    {
      reader.beginObject();
      List<SearchResponseItem> localResults = null;
      Integer localInteger = null;List<String> localList = null;
      String str = null;
      // Bits 0 to 3 stand for results, count, highlights and next_batch; each starts set and is
      // cleared when its key is read.
      int i = -1;
      while (reader.hasNext())
      {
        int index = reader.selectName(this.options);
        switch (index)
        {
        default: 
          break;
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          // A key present with a JSON null still clears its bit, so null is passed on instead of
          // being treated as missing.
          localResults = (List<SearchResponseItem>)this.nullableListOfSearchResponseItemAdapter.fromJson(reader);
          i &= 0xFFFFFFFE;
          break;
        case 1: 
          localInteger = (Integer)this.nullableIntAdapter.fromJson(reader);
          i &= 0xFFFFFFFD;
          break;
        case 2: 
          localList = (List<String>)this.nullableListOfStringAdapter.fromJson(reader);
          i &= 0xFFFFFFFB;
          break;
        case 3: 
          str = (String)this.nullableStringAdapter.fromJson(reader);

          i &= 0xFFFFFFF7;
        }

      }
      reader.endObject();
      // -1 with the low four bits cleared is -16. For example, input holding only results and
      // count gives -1 & ~3 = -4, which leaves bits 2 and 3 set for highlights and next_batch and
      // goes to the reflective path.
      if (i == -16) {
        return new SearchResponseRoomEvents(localResults, localInteger, localList, str);
      }
      Constructor<SearchResponseRoomEvents> localConstructor = this.constructor;
      if (localConstructor == null) {
        localConstructor = SearchResponseRoomEvents.class.getDeclaredConstructor(List.class, Integer.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructor = localConstructor;
      }

      // The last null is passed for the marker-typed parameter named in the lookup above.
      return localConstructor.newInstance(localResults, localInteger, localList, str, Integer.valueOf(i), null);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value)
    throws IOException
  {
    SearchResponseRoomEvents value_ = (SearchResponseRoomEvents)value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }writer.beginObject();
    writer.name("results");
    this.nullableListOfSearchResponseItemAdapter.toJson(writer, value_.results);
    writer.name("count");
    this.nullableIntAdapter.toJson(writer, value_.count);
    writer.name("highlights");
    this.nullableListOfStringAdapter.toJson(writer, value_.highlights);
    writer.name("next_batch");
    this.nullableStringAdapter.toJson(writer, value_.nextBatch);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
