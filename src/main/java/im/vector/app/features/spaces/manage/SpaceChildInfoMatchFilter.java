/*
 * Decides whether a space child summary matches a free-text filter. test splits the current filter
 * on spaces and passes only if each term occurs, ignoring case, in the name or the topic.
 * setFilter changes the filter that later tests read.
 */
package im.vector.app.features.spaces.manage;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;
import unnamed.SpaceChildSummary;

public final class SpaceChildInfoMatchFilter implements Predicate<SpaceChildSummary> {
  private String filter = "";

  @Override
  public boolean test(SpaceChildSummary spaceChildInfo) {
    Intrinsics.checkNotNullParameter(spaceChildInfo, "spaceChildInfo");
    // An empty filter accepts every summary, even one with no name or topic.
    if (filter.length() == 0) return true;
    // Example: filter "ab cd" yields terms ab and cd. A name "Abc" with a null topic passes ab but
    // fails cd, so test returns false.
    List<String> terms = StringsKt.split(filter, new String[] { " " }, false, 0);
    boolean allTruthMatch = true;
    if (!terms.isEmpty()) {
      Iterator<String> iterator = terms.iterator();
      // Every space-separated term must be found, case-insensitively, in the name or the topic
      while (iterator.hasNext()) {
        String term = iterator.next();
        if (!((spaceChildInfo.name != null && StringsKt.contains(spaceChildInfo.name, term, true)) || (spaceChildInfo.topic != null && StringsKt.contains(spaceChildInfo.topic, term, true)))) {
          allTruthMatch = false;
          break;
        }
      }
    }
    return allTruthMatch;
  }

  public final String getFilter() {
    return this.filter;
  }

  public final void setFilter(String filter) {
    Intrinsics.checkNotNullParameter(filter, "<set-?>");
    this.filter = filter;
  }
}
