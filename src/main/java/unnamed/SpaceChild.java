package unnamed;

/**
 * One child of a peeked space: its room id and what peeking that room returned. A child that is a
 * space itself carries its own children (SpaceSubChildPeekResult).
 */
public interface SpaceChild {
    String getId();

    RoomSummaryResult getRoomPeekResult();
}
