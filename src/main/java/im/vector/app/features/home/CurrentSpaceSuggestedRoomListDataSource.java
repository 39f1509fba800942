package im.vector.app.features.home;

import im.vector.app.core.utils.BehaviorDataSource;

import java.util.List;

import unnamed.SpaceChildSummary;

/**
 * The element type is ? extends so lists of SpaceChildSummary subtypes can be published.
 */
public final class CurrentSpaceSuggestedRoomListDataSource extends BehaviorDataSource<List<? extends SpaceChildSummary>> {
  public CurrentSpaceSuggestedRoomListDataSource() {
    super(null);
  }
}
