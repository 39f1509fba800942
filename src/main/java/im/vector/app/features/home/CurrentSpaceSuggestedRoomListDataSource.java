package im.vector.app.features.home;

import im.vector.app.core.utils.BehaviorDataSource;

import java.util.List;

import unnamed.SpaceChildInfo2;

/**
 * The element type is ? extends so lists of SpaceChildInfo2 subtypes can be published.
 */
public final class CurrentSpaceSuggestedRoomListDataSource extends BehaviorDataSource<List<? extends SpaceChildInfo2>> {
  public CurrentSpaceSuggestedRoomListDataSource() {
    super(null);
  }
}
