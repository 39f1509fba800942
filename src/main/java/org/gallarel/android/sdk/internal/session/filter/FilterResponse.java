/*
 * Holds the filter id taken from the filter_id JSON key. Equality and the hash code depend on that
 * id alone.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;

/**
 * With this annotation, Moshi looks for an adapter class named after this one instead of falling
 * back to reflection.
 */
@JsonClass(generateAdapter = true)
public final class FilterResponse {
    public final String filterId;

    public FilterResponse(@Json(name = "filter_id") String filterId) {
        this.filterId = filterId;
    }

    @Override
    public final String toString() {
        // Renders as FilterResponse(filterId=...), with the id placed between the shown prefix and
        // a closing parenthesis.
        return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("FilterResponse(filterId="), this.filterId, ')');
    }

    /**
     * Returns a new instance carrying the given id and leaves this one untouched.
     */
    public final FilterResponse copy(@Json(name = "filter_id") String filterId) {
        return new FilterResponse(filterId);
    }

    @Override
    public final int hashCode() {
        return this.filterId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterResponse)) {
            return false;
        }
        FilterResponse filterResponse = (FilterResponse) other;
        // Intrinsics.areEqual compares the two ids in a way that also accepts nulls.
        if (!Intrinsics.areEqual(this.filterId, filterResponse.filterId)) {
            return false;
        }
        return true;
    }
}
