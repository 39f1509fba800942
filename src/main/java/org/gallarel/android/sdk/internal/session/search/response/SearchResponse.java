/*
 * Holds the top-level result of a search, wrapping one categories object. Instances compare and
 * hash only by that field, and SearchResponseJsonAdapter reads and writes it under the key
 * search_categories.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import unnamed.StringBuilderFactory;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SearchResponse
{
  public final SearchResponseCategories searchCategories;

  public SearchResponse(@Json(name = "search_categories") SearchResponseCategories searchCategories)
  {
    this.searchCategories = searchCategories;
  }

  @Override
  public final String toString()
  {
    return StringBuilderFactory.create("SearchResponse(searchCategories=").append(this.searchCategories).append(')').toString();
  }

  /**
   * Builds a fresh instance from the argument alone; the receiver's own field is not consulted.
   */
  public final SearchResponse copy(@Json(name = "search_categories") SearchResponseCategories searchCategories)
  {
    return new SearchResponse(searchCategories);
  }

  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchResponse)) {
      return false;
    }
    SearchResponse response = (SearchResponse)o;
    if (!Intrinsics.areEqual(this.searchCategories, response.searchCategories)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // A null field hashes to 0, matching equals, which treats two null fields as equal.
    return this.searchCategories == null ? 0 : this.searchCategories.hashCode();
  }
}
