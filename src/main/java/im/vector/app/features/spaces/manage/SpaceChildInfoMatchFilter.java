package im.vector.app.features.spaces.manage;

import java.util.Iterator;
import java.util.List;

import kotlin.text.b;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Predicate;
import unnamed.SpaceChildInfo2;

public final class SpaceChildInfoMatchFilter implements Predicate<SpaceChildInfo2> {
  private String filter = "";

  @Override
  public boolean test(SpaceChildInfo2 spaceChildInfo) {
    Intrinsics.checkNotNullParameter(spaceChildInfo, "spaceChildInfo");
    // A zero-length filter accepts every child without looking at its name or topic.
    if (filter.length() == 0) return true;
    List<String> terms = b.p1(filter, new String[] { " " }, 0, 6);
    boolean allTruthMatch = true;
    // An empty term list leaves allTruthMatch true, so the child is accepted.
    if (!terms.isEmpty()) {
      Iterator<String> iterator = terms.iterator();
      // Every space-separated term must be found, case-insensitively, in the name or the topic
      while (iterator.hasNext()) {
        String term = (String) iterator.next();
        // A null name or topic counts as no match, so a child with neither fails on any term.
        if (!((spaceChildInfo.name != null && b.V0(spaceChildInfo.name, term, true)) || (spaceChildInfo.topic != null && b.V0(spaceChildInfo.topic, term, true)))) {
          allTruthMatch = false;
          // The first missing term decides the result, and later terms are not checked.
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
