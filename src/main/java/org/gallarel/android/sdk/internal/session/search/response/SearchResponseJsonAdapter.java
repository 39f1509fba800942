/*
 * Converts between JSON objects and SearchResponse, the outermost search payload. fromJson reads
 * only search_categories through the categories adapter obtained from Moshi, skips every other
 * key, and returns a response only when that field is present and non-null. toJson writes the
 * field back under the same key. No default handling or reflection is involved, since the field is
 * required.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class SearchResponseJsonAdapter
  extends JsonAdapter
{
  public final JsonReader.Options options;

  public final JsonAdapter<SearchResponseCategories> searchResponseCategoriesAdapter;

  @Override
  public final String toString()
  {
    return "GeneratedJsonAdapter(SearchResponse)";
  }

  public SearchResponseJsonAdapter(Moshi moshi)
  {
    this.options = JsonReader.Options.of("search_categories");
    this.searchResponseCategoriesAdapter = moshi.adapter(SearchResponseCategories.class, EmptySet.INSTANCE, "searchCategories");
  }

  @Override
  public final Object fromJson(JsonReader reader)
    throws IOException
  {
      reader.beginObject();
      SearchResponseCategories localSearchResponseCategories = null;
      while (reader.hasNext()) {
        int i = reader.selectName(this.options);

        switch (i)
        {
        default: 
          break;
        // Unknown keys are skipped name and value together so the reader stays aligned for the
        // next selectName.
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          localSearchResponseCategories = (SearchResponseCategories)this.searchResponseCategoriesAdapter.fromJson(reader);
          // An explicit null fails immediately with unexpectedNull. A missing key is reported by
          // missingProperty after the object closes, so the two cases give different errors.
          if (localSearchResponseCategories == null)
            throw Util.unexpectedNull("searchCategories", "search_categories", reader);
        }

      }
      reader.endObject();
      if (localSearchResponseCategories == null) {
        throw Util.missingProperty("searchCategories", "search_categories", reader);
      }
      return new SearchResponse(localSearchResponseCategories);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value)
    throws IOException
  {
    SearchResponse value_ = (SearchResponse)value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }writer.beginObject();
    writer.name("search_categories");
    this.searchResponseCategoriesAdapter.toJson(writer, value_.searchCategories);
    writer.endObject();
  }
}
