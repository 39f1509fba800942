/*
 * Models four kinds of link target as immutable value subclasses of one abstract base: a user id,
 * a room id or alias with an optional event id and via parameters, a group id, and a fallback Uri.
 * Each constructor rejects a null required field. In every subclass, equals, hashCode and toString
 * cover the same fields, so equal links hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MatrixLink {

    public static final class UserLink extends MatrixLink {
        public final String userId;

        public UserLink(String userId) {
            // Failing fast on null here is what lets hashCode call userId.hashCode() without a
            // guard.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public final String toString() {
            return StringOutlines.appendClosing(StringBuilders.of("UserLink(userId="), userId, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserLink)) {
                return false;
            }
            UserLink other = (UserLink) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(userId, other.userId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return userId.hashCode();
        }
    }

    public static final class RoomLink extends MatrixLink {
        public final String roomIdOrAlias;
        public final boolean isRoomAlias;
        public final String eventId;
        public final List<String> viaParameters;

        /**
         * The arguments come in a different order from the fields, with the via list first and the
         * room id third. Only roomIdOrAlias is checked: eventId may be null, and the caller's list
         * is stored itself, not copied.
         */
        public RoomLink(ArrayList viaParameters, boolean isRoomAlias, String roomIdOrAlias, String eventId) {
            Intrinsics.checkNotNullParameter(roomIdOrAlias, "roomIdOrAlias");
            this.roomIdOrAlias = roomIdOrAlias;
            this.isRoomAlias = isRoomAlias;
            this.eventId = eventId;
            this.viaParameters = viaParameters;
        }

        @Override
        public final String toString() {
            return ListOutlines.appendClosing(StringBuilders.of("RoomLink(roomIdOrAlias=").append(roomIdOrAlias)
                    .append(", isRoomAlias=").append(isRoomAlias).append(", eventId=").append(eventId)
                    .append(", viaParameters="), viaParameters, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoomLink)) {
                return false;
            }
            RoomLink other = (RoomLink) o;
            if (!Intrinsics.areEqual(roomIdOrAlias, other.roomIdOrAlias)) {
                return false;
            }
            // isRoomAlias is a primitive, so it is compared with != rather than areEqual.
            if (isRoomAlias != other.isRoomAlias) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, other.eventId)) {
                return false;
            }
            if (!Intrinsics.areEqual(viaParameters, other.viaParameters)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in equals order with multiplier 31, a null eventId counting as 0.
            // With every field hash 0 and isRoomAlias true, the steps give 0, 31, 961, and 961 is
            // returned.
            int result = roomIdOrAlias.hashCode() * 31;
            result = (result + (isRoomAlias ? 1 : 0)) * 31;
            result = (result + (eventId == null ? 0 : eventId.hashCode())) * 31;
            return viaParameters.hashCode() + result;
        }
    }

    public static final class GroupLink extends MatrixLink {
        public final String groupId;

        public GroupLink(String groupId) {
            // Same null rule as UserLink, so groupId.hashCode() needs no guard.
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        @Override
        public final String toString() {
            return StringOutlines.appendClosing(StringBuilders.of("GroupLink(groupId="), groupId, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GroupLink)) {
                return false;
            }
            GroupLink other = (GroupLink) o;
            if (!Intrinsics.areEqual(groupId, other.groupId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return groupId.hashCode();
        }
    }

    public static final class FallbackLink extends MatrixLink {
        public final Uri uri;

        public FallbackLink(Uri uri) {
            // Equality and hashing below defer to the Uri's own equals and hashCode.
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final String toString() {
            // The Uri is appended through its own toString.
            return StringBuilders.of("FallbackLink(uri=").append(uri).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FallbackLink)) {
                return false;
            }
            FallbackLink other = (FallbackLink) o;
            if (!Intrinsics.areEqual(uri, other.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }
    }

}
