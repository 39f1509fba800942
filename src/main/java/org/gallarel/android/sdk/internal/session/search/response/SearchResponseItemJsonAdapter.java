/*
 * Converts between JSON objects and SearchResponseItem. fromJson maps rank, result and context to
 * three adapters fetched from Moshi in the constructor, requires result to be present and
 * non-null, and records in a bit mask which of the two optional keys were read. When both were
 * read it calls the public constructor; otherwise it calls a cached reflective constructor that
 * also takes the mask. toJson always emits all three names in the same order.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class SearchResponseItemJsonAdapter
  extends JsonAdapter
{
  public volatile Constructor<SearchResponseItem> constructor;

  public final JsonReader.Options options;

  public final JsonAdapter<Double> nullableDoubleAdapter;

  public final JsonAdapter<Event> eventAdapter;

  public final JsonAdapter<SearchResponseEventContext> nullableSearchResponseEventContextAdapter;

  @Override
  public final String toString()
  {
    return "GeneratedJsonAdapter(SearchResponseItem)";
  }

  public SearchResponseItemJsonAdapter(Moshi moshi)
  {
    this.options = JsonReader.Options.of("rank", "result", "context");
    Class<Double> localClass = Double.class;EmptySet localSet = EmptySet.INSTANCE;
    this.nullableDoubleAdapter = moshi.adapter(localClass, localSet, "rank");
    this.eventAdapter = moshi.adapter(Event.class, localSet, "event");
    this.nullableSearchResponseEventContextAdapter = moshi.adapter(SearchResponseEventContext.class, localSet, "context");
  }

  @Override
  public final Object fromJson(JsonReader reader)
    throws IOException
  {
    try
    {
      reader.beginObject();
      int i = -1;
      // i starts with all bits set; rank clears bit 0 and context clears bit 2, while result
      // clears none because it has no fallback.
      Event localEvent = null;
      Double localDouble = null;SearchResponseEventContext localSearchResponseEventContext = null;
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
          localDouble = (Double)this.nullableDoubleAdapter.fromJson(reader);
          i &= 0xFFFFFFFE;
          break;
        case 1: 
          localEvent = (Event)this.eventAdapter.fromJson(reader);
          // An explicit null under result fails here, whereas an absent result is caught after the
          // loop by missingProperty.
          if (localEvent == null)
            throw Util.unexpectedNull("event", "result", reader);
          break;
        case 2: 
          localSearchResponseEventContext = (SearchResponseEventContext)this.nullableSearchResponseEventContextAdapter.fromJson(reader);

          i &= 0xFFFFFFFB;
        }

      }
      reader.endObject();
      // -1 with bits 0 and 2 cleared is -6, so this branch means both rank and context appeared,
      // even if either held null.
      if (i == -6)
      {
        if (localEvent == null)
          throw Util.missingProperty("event", "result", reader);
        return new SearchResponseItem(localDouble, localEvent, localSearchResponseEventContext);
      }

      // Shared with concurrent reads through the volatile field; a race can repeat the lookup.
      Constructor<SearchResponseItem> localConstructor = this.constructor;
      if (localConstructor == null) {
        localConstructor = SearchResponseItem.class.getDeclaredConstructor(Double.class, Event.class, SearchResponseEventContext.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructor = localConstructor;
      }

      // The event check is repeated because this path is also reached when result is absent. Input
      // holding only result leaves i at -1 and reaches newInstance with mask -1, while input
      // missing result throws before newInstance.
      Object[] localObject = new Object[5];localObject[0] = localDouble;if (localEvent == null)
        throw Util.missingProperty("event", "result", reader);
      localObject[1] = localEvent;localObject[2] = localSearchResponseEventContext;localObject[3] = Integer.valueOf(i);localObject[4] = null;return localConstructor.newInstance(localObject);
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
    SearchResponseItem value_ = (SearchResponseItem)value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }writer.beginObject();
    writer.name("rank");
    // A null rank or context is still handed to its adapter, so whether the key is actually
    // written depends on the writer's null handling.
    this.nullableDoubleAdapter.toJson(writer, value_.rank);
    writer.name("result");
    this.eventAdapter.toJson(writer, value_.event);
    writer.name("context");
    this.nullableSearchResponseEventContextAdapter.toJson(writer, value_.context);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
