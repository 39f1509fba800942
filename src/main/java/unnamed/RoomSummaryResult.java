/*
 * Three result variants. Idle is a shared instance with no fields. PeekingNotAllowed carries a
 * room id, an optional alias and the via servers. Success carries the room id, alias, name, topic,
 * avatar URL, joined-member count, room type, via servers, a list of member items and a public
 * flag. The two data variants define value equality: equals compares each field null-safely,
 * hashCode folds the same fields with multiplier 31, and toString writes each field after its
 * name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomSummaryResult
{
    public static final class PeekingNotAllowed extends RoomSummaryResult
    {
        public final String roomId;
        public final String alias;
        public final List<String> viaServers;

        /**
         * roomId and viaServers are rejected when null, and alias may be null.
         */
        public PeekingNotAllowed(final String roomId, final String alias, final List<String> viaServers) 
        {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(viaServers, "viaServers");

            this.roomId = roomId;
            this.alias = alias;
            this.viaServers = viaServers;
        }

        /**
         * The via-servers list and the closing ')' are appended by FormatUtils.formatList.
         */
        @Override
        public final String toString() {
            final StringBuilder sb = StringBuilderFactory.create("PeekingNotAllowed(roomId=");
            sb.append(this.roomId);
            sb.append(", alias=");
            sb.append(this.alias);
            sb.append(", viaServers=");

            return FormatUtils.formatList(sb, this.viaServers, ')');
        }

        /**
         * A null alias counts as 0. For example, with a roomId hash of 1, no alias and a
         * viaServers hash of 2, the result is (31 * 1 + 0) * 31 + 2 = 963.
         */
        @Override
        public final int hashCode() {
            final int n = 31 * this.roomId.hashCode();
            final String alias = this.alias;
            int n2;
            if (alias == null) {
                n2 = 0;
            }
            else {
                n2 = alias.hashCode();
            }
            return (n + n2) * 31 + this.viaServers.hashCode();
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal, so instances with null aliases match when
         * the other fields match.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PeekingNotAllowed)) {
                return false;
            }
            final PeekingNotAllowed peekingNotAllowed = (PeekingNotAllowed)o;
            return Intrinsics.areEqual(this.roomId, peekingNotAllowed.roomId) && Intrinsics.areEqual(this.alias, peekingNotAllowed.alias) && Intrinsics.areEqual(this.viaServers, peekingNotAllowed.viaServers);
        }
    }

    public static final class Success extends RoomSummaryResult
    {
        public final String roomId;
        public final String alias;
        public final String name;
        public final String topic;
        public final String avatarUrl;
        public final Integer numJoinedMembers;
        public final String roomType;
        public final List<String> viaServers;
        public final List<PickerItem.UserItem> someMembers;
        public final boolean isPublic;

        /**
         * Only roomId and viaServers are checked for null. Every other reference field, including
         * someMembers, may be null and is handled in hashCode and toString.
         */
        public Success(final String roomId, final String alias, final String name, final String topic, final String avatarUrl, final Integer numJoinedMembers, final String roomType, final List viaServers, final ArrayList someMembers, final boolean isPublic) 
        {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(viaServers, "viaServers");

            this.roomId = roomId;
            this.alias = alias;
            this.name = name;
            this.topic = topic;
            this.avatarUrl = avatarUrl;
            this.numJoinedMembers = numJoinedMembers;
            this.roomType = roomType;
            this.viaServers = viaServers;
            this.someMembers = someMembers;
            this.isPublic = isPublic;
        }

        /**
         * The public flag and the closing ')' are appended by StringFormat.formatFlag.
         */
        @Override
        public final String toString() {
            final StringBuilder sb = StringBuilderFactory.create("Success(roomId=");
            sb.append(this.roomId);
            sb.append(", alias=");
            sb.append(this.alias);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", topic=");
            sb.append(this.topic);
            sb.append(", avatarUrl=");
            sb.append(this.avatarUrl);
            sb.append(", numJoinedMembers=");
            sb.append(this.numJoinedMembers);
            sb.append(", roomType=");
            sb.append(this.roomType);
            sb.append(", viaServers=");
            sb.append(this.viaServers);
            sb.append(", someMembers=");
            sb.append(this.someMembers);
            sb.append(", isPublic=");

            return StringFormat.formatFlag(sb, this.isPublic, ')');
        }

        /**
         * Each nullable field counts as 0 when null, in the same order the fields are compared in
         * equals.
         */
        @Override
        public final int hashCode() {
            final int hashCode = this.roomId.hashCode();
            final String alias = this.alias;
            int n = 0;
            int hashCode2;
            if (alias == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = alias.hashCode();
            }
            final String name = this.name;
            int hashCode3;
            if (name == null) {
                hashCode3 = 0;
            }
            else {
                hashCode3 = name.hashCode();
            }
            final String topic = this.topic;
            int hashCode4;
            if (topic == null) {
                hashCode4 = 0;
            }
            else {
                hashCode4 = topic.hashCode();
            }
            final String avatarUrl = this.avatarUrl;
            int hashCode5;
            if (avatarUrl == null) {
                hashCode5 = 0;
            }
            else {
                hashCode5 = avatarUrl.hashCode();
            }
            final Integer numJoinedMembers = this.numJoinedMembers;
            int hashCode6;
            if (numJoinedMembers == null) {
                hashCode6 = 0;
            }
            else {
                hashCode6 = numJoinedMembers.hashCode();
            }
            final String roomType = this.roomType;
            int hashCode7;
            if (roomType == null) {
                hashCode7 = 0;
            }
            else {
                hashCode7 = roomType.hashCode();
            }
            // The seven leading fields are folded as h = h * 31 + field, and the final * 31 makes
            // room for the next term.
            final int n1 = ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31;
            final List<PickerItem.UserItem> someMembers = this.someMembers;
            // The via-servers term comes from HashCodes.combine with the running value and
            // multiplier 31. The member list adds its hash, or 0 when null, and the sum is
            // multiplied by 31 before the flag is added.
            final int n2 = (HashCodes.combine(this.viaServers, n1, 31) + (someMembers != null ? someMembers.hashCode() : 0)) * 31;
            // Both branches leave n at 1 when the room is public and 0 otherwise, so a public
            // room's hash is one greater than an otherwise equal non-public one.
            final int isPublic = this.isPublic ? 1 : 0;
            if (isPublic != 0) {
                n = 1;
            }
            else {
                n = isPublic;
            }
            return n2 + n;
        }

        /**
         * Fields are compared in declaration order, and the boolean flag is compared directly and
         * last.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            final Success success = (Success)o;
            return Intrinsics.areEqual(this.roomId, success.roomId) && Intrinsics.areEqual(this.alias, success.alias) && Intrinsics.areEqual(this.name, success.name) && Intrinsics.areEqual(this.topic, success.topic) && Intrinsics.areEqual(this.avatarUrl, success.avatarUrl) && Intrinsics.areEqual(this.numJoinedMembers, success.numJoinedMembers) && Intrinsics.areEqual(this.roomType, success.roomType) && Intrinsics.areEqual(this.viaServers, success.viaServers) && Intrinsics.areEqual(this.someMembers, success.someMembers) && this.isPublic == success.isPublic;
        }
    }

    /**
     * Has no fields and no equals override, so different Idle objects match only by identity;
     * INSTANCE is the shared one.
     */
    public static final class Idle extends RoomSummaryResult
    {
        public static final Idle INSTANCE;

        static {
            INSTANCE = new Idle();
        }
    }
}
