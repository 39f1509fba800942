package im.vector.app.features.home.room.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a profile screen asks the room screen to do once it is shown again.
 */
public abstract class RoomDetailPendingAction {

    private RoomDetailPendingAction() {
    }

    /** Scroll the timeline to the last event the user has read. */
    public static final class JumpToReadReceipt extends RoomDetailPendingAction {
        private final String userId;

        public JumpToReadReceipt(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    /** Insert a mention of the user in the composer. */
    public static final class MentionUser extends RoomDetailPendingAction {
        private final String userId;

        public MentionUser(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    /** Open the direct room with the user, creating it when there is none. */
    public static final class OpenOrCreateDm extends RoomDetailPendingAction {
        private final String userId;

        public OpenOrCreateDm(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return this.userId;
        }
    }
}
