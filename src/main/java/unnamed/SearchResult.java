/*
 * Holds one batch of search output: a next-batch token, highlight strings and matching events with
 * their senders, any of which may be null. equals and hashCode both compare all three fields and
 * treat null as a value, so instances with equal fields behave as the same key in hash-based
 * collections.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.gallarel.android.sdk.api.session.search.EventAndSender;

public final class SearchResult {
    public final @Nullable String nextBatch;
    public final @Nullable List<String> highlights;
    public final @Nullable List<EventAndSender> results;

    /**
     * Gives an instance with all three fields null, which equals any other all-null SearchResult
     * and hashes to 0.
     */
    public SearchResult() {
        this(null, null, null);
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchResult(nextBatch=" + nextBatch + ", highlights=" + highlights + ", results=" + results + ')';
    }

    public SearchResult(@Nullable String nextBatch, @Nullable List<String> highlights, @Nullable List<EventAndSender> results) {
        this.nextBatch = nextBatch;
        this.highlights = highlights;
        this.results = results;
    }

    /**
     * Returns true for the same object, false for null or any non-SearchResult, and otherwise true
     * only when all three fields match under null-safe equality.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
          if (obj instanceof SearchResult) {
            SearchResult it = (SearchResult) obj;
            if (!Intrinsics.areEqual(this.nextBatch, it.nextBatch)) return false
                    ;
            if (!Intrinsics.areEqual(this.highlights, it.highlights)) return false
                    ;
            if (!Intrinsics.areEqual(this.results, it.results)) return false
                    ;
          } else {
            return false;
          }
        } else {
          return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields combine as (h1 * 31 + h2) * 31 + h3 with null counted as 0 and int overflow
        // wrapping; with only nextBatch set and a hash of 2, the result is 2 * 961 = 1922.
        int result = this.nextBatch == null ? 0 : this.nextBatch.hashCode();
        result = result * 31 + (this.highlights == null ? 0 : this.highlights.hashCode());
        result = result * 31 + (this.results == null ? 0 : this.results.hashCode());
        return result;
    }
}
