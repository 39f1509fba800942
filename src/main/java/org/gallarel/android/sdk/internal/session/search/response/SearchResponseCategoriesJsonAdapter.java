/*
 * Converts between JSON objects and SearchResponseCategories using Moshi. fromJson reads the
 * single room_events key through a nested adapter fetched from Moshi at construction, and records
 * in a bit mask whether that key was seen. It then calls either the public constructor or a
 * reflective constructor that also takes the mask. toJson writes the same key back, and any
 * failure while reading, including reflection errors, is rethrown unchanged.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class SearchResponseCategoriesJsonAdapter
  extends JsonAdapter
{
  /**
   * Cached lazily on the first read that needs it; volatile so other threads see the stored
   * reference, and concurrent first reads may each look it up.
   */
  public volatile Constructor<SearchResponseCategories> constructor;

  public final JsonReader.Options options;

  public final JsonAdapter<SearchResponseRoomEvents> roomEventsAdapter;

  @Override
  public final String toString()
  {
    return "GeneratedJsonAdapter(SearchResponseCategories)";
  }

  public SearchResponseCategoriesJsonAdapter(Moshi moshi)
  {
    this.options = JsonReader.Options.of("room_events");
    this.roomEventsAdapter = moshi.adapter(SearchResponseRoomEvents.class, EmptySet.INSTANCE, "roomEvents");
  }

  @Override
  public final Object fromJson(JsonReader reader)
    throws IOException
  {
    try
    {
      reader.beginObject();
      SearchResponseRoomEvents localSearchResponseRoomEvents = null;
      // Bit mask of defaultable parameters not yet supplied: -1 sets every bit, and reading
      // room_events clears bit 0, giving -2.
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
          localSearchResponseRoomEvents = (SearchResponseRoomEvents)this.roomEventsAdapter.fromJson(reader);

          i &= 0xFFFFFFFE;
        }

      }
      reader.endObject();
      // When every defaultable key is present the plain constructor is used. An absent room_events
      // leaves i at -1, so the mask constructor is called with -1 and a null marker.
      if (i == -2)
        return new SearchResponseCategories(localSearchResponseRoomEvents);

      Constructor<SearchResponseCategories> localConstructor = this.constructor;
      if (localConstructor == null) {
        localConstructor = SearchResponseCategories.class.getDeclaredConstructor(SearchResponseRoomEvents.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructor = localConstructor;
      }

      return localConstructor.newInstance(localSearchResponseRoomEvents, Integer.valueOf(i), null);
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
    SearchResponseCategories value_ = (SearchResponseCategories)value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }writer.beginObject();
    writer.name("room_events");
    this.roomEventsAdapter.toJson(writer, value_.roomEvents);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
