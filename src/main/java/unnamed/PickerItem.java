/*
 * Models selectable entries of six kinds (user, room, space, room alias, group and
 * everyone-in-room), each an immutable subclass holding an id, a possibly null display name and a
 * possibly null avatar URL. The abstract base stores copies of the three values and supplies
 * getNameOrId and getInitials, which read them through getters that every subclass here overrides
 * with its own fields. Each subclass defines value equality and hashing over its fields and its
 * exact type, and withAvatarUrl returns a changed copy. getInitials turns the name, or the id when
 * the name is blank, into one uppercase character, skipping a leading sigil or direction mark and
 * keeping surrogate pairs whole.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public abstract class PickerItem {
    /**
     * Base copies of the three values. Every subclass here reads its own fields through overridden
     * getters, so these are reached only as fields; for UserItem, itemDisplayName differs from the
     * subclass field by having the suffix stripped.
     */
    public final String itemId;
    public final String itemDisplayName;
    public final String itemAvatarUrl;

    /**
     * Returns a new item of the same kind with only the avatar URL replaced; the receiver is left
     * unchanged.
     */
    public abstract PickerItem withAvatarUrl(String avatarUrl);

    /**
     * The only kind whose base display name can differ from its own field; its getters, equality
     * and hashing all use the raw, unstripped field.
     */
    public static final class UserItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;

        // Bit 2 of the mask leaves the display name unset; the avatar URL is always unset.
        public UserItem(String id, String rawDisplayName, int defaultsMask) {
            this(id, (defaultsMask & 2) != 0 ? null : rawDisplayName, null);
        }

        public UserItem(String id, String rawDisplayName, String avatarUrl) {
            // The base class gets the display name without an " (IRC)" suffix, while the
            // field and getDisplayName keep the raw value. A null name stays null in both.
            super(id, rawDisplayName != null ? StringsKt.removeSuffix(rawDisplayName, " (IRC)") : null, avatarUrl);
            // Runs after super because Java requires the super call first; a null id still throws
            // before the object is returned.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.displayName = rawDisplayName;
            this.avatarUrl = avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            // Mask 3 sets bits 1 and 2, so copy keeps this item's id and raw display name; bit 4
            // is clear, so the new avatar URL is used.
            return copy(this, null, avatarUrl, 3);
        }

        // Bit 1 keeps the id, bit 2 the display name and bit 4 the avatar URL of the given item.
        public static PickerItem.UserItem copy(UserItem userItem, String displayName, String avatarUrl, int mask) {
            String copiedId;
            if ((mask & 1) != 0) {
                copiedId = userItem.id;
            } else {
                copiedId = null;
            }
            String copiedDisplayName = (mask & 2) != 0 ? userItem.displayName : displayName;
            String copiedAvatarUrl = (mask & 4) != 0 ? userItem.avatarUrl : avatarUrl;
            // With bit 1 clear the id is null and this check throws, so a working call must set
            // bit 1.
            Intrinsics.checkNotNullParameter(copiedId, "id");
            // The raw display name goes back through the constructor, which strips the suffix
            // again for the base field.
            return new UserItem(copiedId, copiedDisplayName, copiedAvatarUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // UserItem is final, so this instanceof accepts only UserItem; an item of another kind
            // with the same strings is never equal.
            if (!(obj instanceof UserItem)) {
                return false;
            }
            UserItem userItem = (UserItem) obj;
            // Compares through the getters, and so through the subclass fields, with the null-safe
            // Intrinsics.areEqual; for UserItem this means the unstripped name.
            if (!Intrinsics.areEqual(getId(), userItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), userItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), userItem.getAvatarUrl())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // 31-based combination in field order, with null fields counting as 0; for example,
            // when both optional fields are null the result is id.hashCode() × 961.
            int hashCode = getId().hashCode() * 31;
            String displayName2 = getDisplayName();
            int i = 0;
            int hashCode2 = (hashCode + (displayName2 == null ? 0 : displayName2.hashCode())) * 31;
            String avatarUrl2 = getAvatarUrl();
            if (avatarUrl2 != null) {
                i = avatarUrl2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Builds UserItem(id=…, displayName=…, avatarUrl=…), passing the avatar URL and ')' to
            // the helper to finish the text.
            StringBuilder builder = StringBuilderFactory.newBuilder("UserItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            return StringBuildUtils.appendStringAndChar(builder, getAvatarUrl(), ')');
        }
    }

    /**
     * Plain kind whose base fields and own fields hold the same three values.
     */
    public static final class RoomItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;

        public RoomItem(String id, String displayName, String avatarUrl) {
            super(id, displayName, avatarUrl);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            // Rebuilds the item from this id and display name plus the new avatar URL; the id
            // check mirrors the constructor's non-null rule.
            String id2 = this.id;
            String displayName2 = this.displayName;
            Intrinsics.checkNotNullParameter(id2, "id");
            return new RoomItem(id2, displayName2, avatarUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof on this final class keeps items of different kinds unequal even when
            // their strings match.
            if (!(obj instanceof RoomItem)) {
                return false;
            }
            RoomItem roomItem = (RoomItem) obj;
            if (!Intrinsics.areEqual(getId(), roomItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), roomItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), roomItem.getAvatarUrl())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Same scheme as UserItem, so items of different kinds with equal strings hash alike
            // but still compare unequal.
            int hashCode = getId().hashCode() * 31;
            String displayName2 = getDisplayName();
            int i = 0;
            int hashCode2 = (hashCode + (displayName2 == null ? 0 : displayName2.hashCode())) * 31;
            String avatarUrl2 = getAvatarUrl();
            if (avatarUrl2 != null) {
                i = avatarUrl2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("RoomItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            return StringBuildUtils.appendStringAndChar(builder, getAvatarUrl(), ')');
        }
    }

    /**
     * Same shape and rules as RoomItem; the two differ only by type in equals and by the label in
     * toString.
     */
    public static final class SpaceItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;

        public SpaceItem(String id, String displayName, String avatarUrl) {
            super(id, displayName, avatarUrl);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            // Keeps the id and display name and swaps in the new avatar URL.
            String id2 = this.id;
            String displayName2 = this.displayName;
            Intrinsics.checkNotNullParameter(id2, "id");
            return new SpaceItem(id2, displayName2, avatarUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpaceItem)) {
                return false;
            }
            SpaceItem spaceItem = (SpaceItem) obj;
            // Only the three strings count, each compared null-safely.
            if (!Intrinsics.areEqual(getId(), spaceItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), spaceItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), spaceItem.getAvatarUrl())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = getId().hashCode() * 31;
            String displayName2 = getDisplayName();
            int i = 0;
            int hashCode2 = (hashCode + (displayName2 == null ? 0 : displayName2.hashCode())) * 31;
            String avatarUrl2 = getAvatarUrl();
            if (avatarUrl2 != null) {
                i = avatarUrl2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("SpaceItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            return StringBuildUtils.appendStringAndChar(builder, getAvatarUrl(), ')');
        }
    }

    /**
     * Same shape and rules as RoomItem, told apart by its type alone.
     */
    public static final class RoomAliasItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;

        public RoomAliasItem(String id, String displayName, String avatarUrl) {
            super(id, displayName, avatarUrl);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            // Keeps the id and display name and swaps in the new avatar URL.
            String id2 = this.id;
            String displayName2 = this.displayName;
            Intrinsics.checkNotNullParameter(id2, "id");
            return new RoomAliasItem(id2, displayName2, avatarUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RoomAliasItem)) {
                return false;
            }
            RoomAliasItem roomAliasItem = (RoomAliasItem) obj;
            if (!Intrinsics.areEqual(getId(), roomAliasItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), roomAliasItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), roomAliasItem.getAvatarUrl())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = getId().hashCode() * 31;
            String displayName2 = getDisplayName();
            int i = 0;
            int hashCode2 = (hashCode + (displayName2 == null ? 0 : displayName2.hashCode())) * 31;
            String avatarUrl2 = getAvatarUrl();
            if (avatarUrl2 != null) {
                i = avatarUrl2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("RoomAliasItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            return StringBuildUtils.appendStringAndChar(builder, getAvatarUrl(), ')');
        }
    }

    /**
     * Like RoomItem, except that getNameOrId ignores the display name.
     */
    public static final class GroupItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;

        public GroupItem(String id, String displayName, String avatarUrl) {
            super(id, displayName, avatarUrl);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            String id2 = this.id;
            String displayName2 = this.displayName;
            Intrinsics.checkNotNullParameter(id2, "id");
            return new GroupItem(id2, displayName2, avatarUrl);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupItem)) {
                return false;
            }
            GroupItem groupItem = (GroupItem) obj;
            if (!Intrinsics.areEqual(getId(), groupItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), groupItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), groupItem.getAvatarUrl())) {
                return false;
            }
            return true;
        }

        @Override // unnamed.PickerItem
        public String getNameOrId() {
            return getId();
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = getId().hashCode() * 31;
            String displayName2 = getDisplayName();
            int i = 0;
            int hashCode2 = (hashCode + (displayName2 == null ? 0 : displayName2.hashCode())) * 31;
            String avatarUrl2 = getAvatarUrl();
            if (avatarUrl2 != null) {
                i = avatarUrl2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("GroupItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            return StringBuildUtils.appendStringAndChar(builder, getAvatarUrl(), ')');
        }
    }

    /**
     * Adds roomDisplayName, requires a non-null display name, and is the one kind whose initials
     * come from roomDisplayName rather than the display name.
     */
    public static final class EveryoneInRoomItem extends PickerItem {

        public final String id;

        public final String displayName;

        public final String avatarUrl;
        /**
         * Not passed to the base class; equals, hashCode, toString and getInitials read it
         * directly.
         */
        public final String roomDisplayName;

        public EveryoneInRoomItem(String id, String displayName, String avatarUrl, String roomDisplayName) {
            super(id, displayName, avatarUrl);
            Intrinsics.checkNotNullParameter(id, "id");
            // Unlike the other kinds, the display name here must be non-null.
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            this.id = id;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
            this.roomDisplayName = roomDisplayName;
        }

        @Override // unnamed.PickerItem
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override // unnamed.PickerItem
        public String getDisplayName() {
            return this.displayName;
        }

        @Override // unnamed.PickerItem
        public String getId() {
            return this.id;
        }

        @Override // unnamed.PickerItem
        public PickerItem withAvatarUrl(String avatarUrl) {
            String id2 = this.id;
            String displayName2 = this.displayName;
            // roomDisplayName carries over unchanged into the copy.
            String roomDisplayName2 = this.roomDisplayName;
            Intrinsics.checkNotNullParameter(id2, "id");
            Intrinsics.checkNotNullParameter(displayName2, "displayName");
            return new EveryoneInRoomItem(id2, displayName2, avatarUrl, roomDisplayName2);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EveryoneInRoomItem)) {
                return false;
            }
            EveryoneInRoomItem everyoneInRoomItem = (EveryoneInRoomItem) obj;
            if (!Intrinsics.areEqual(getId(), everyoneInRoomItem.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDisplayName(), everyoneInRoomItem.getDisplayName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getAvatarUrl(), everyoneInRoomItem.getAvatarUrl())) {
                return false;
            }
            // The fourth field also counts, so entries that differ only in room name are unequal.
            if (!Intrinsics.areEqual(this.roomDisplayName, everyoneInRoomItem.roomDisplayName)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = getId().hashCode() * 31;
            // The display name is combined through StringBuildUtils.combineHash, and the avatar
            // URL and roomDisplayName then follow the ×31 pattern with null counting as 0.
            int combineHash = StringBuildUtils.combineHash(getDisplayName(), hashCode, 31);
            String avatarUrl2 = getAvatarUrl();
            int i = 0;
            int hashCode2 = (combineHash + (avatarUrl2 == null ? 0 : avatarUrl2.hashCode())) * 31;
            String str = this.roomDisplayName;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode2 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("EveryoneInRoomItem(id=");
            builder.append(getId());
            builder.append(", displayName=");
            builder.append(getDisplayName());
            builder.append(", avatarUrl=");
            builder.append(getAvatarUrl());
            builder.append(", roomDisplayName=");
            return StringBuildUtils.appendStringAndChar(builder, this.roomDisplayName, ')');
        }
    }

    /**
     * Base getters return the stored copies; each subclass here overrides all three.
     */
    public String getDisplayName() {
        return this.itemDisplayName;
    }

    public String getId() {
        return this.itemId;
    }

    public String getAvatarUrl() {
        return this.itemAvatarUrl;
    }

    /**
     * Returns the display name when it is non-null and not blank, otherwise the id; for example, a
     * name of three spaces falls back to the id.
     */
    public String getNameOrId() {
        String displayName2 = getDisplayName();
        if (displayName2 != null) {
            if (!(!StringsKt.isBlank(displayName2))) {
                displayName2 = null;
            }
            if (displayName2 != null) {
                return displayName2;
            }
        }
        return getId();
    }

    /**
     * Stores the values without checks; each subclass validates the id after this call.
     */
    public PickerItem(String id, String displayName, String avatarUrl) {
        this.itemId = id;
        this.itemDisplayName = displayName;
        this.itemAvatarUrl = avatarUrl;
    }

    public final String getInitials() {
        String str;
        int length;
        String roomDisplayName;
        PickerItem pickerItem = this;
        // Picks the source text: roomDisplayName for an everyone-in-room entry and getDisplayName
        // otherwise, falling back to the id when that text is null or blank.
        if (pickerItem instanceof EveryoneInRoomItem) {
            roomDisplayName = ((EveryoneInRoomItem) pickerItem).roomDisplayName;
        } else {
            roomDisplayName = getDisplayName();
        }
        if (roomDisplayName != null) {
            if (!(!StringsKt.isBlank(roomDisplayName))) {
                roomDisplayName = null;
            }
            if (roomDisplayName != null) {
                str = roomDisplayName;
            } else {
                str = getId();
            }
        } else {
            str = getId();
        }
        // The chosen text must be non-empty; an empty id here makes charAt(0) throw.
        char charAt = str.charAt(0);
        int i = 0;
        // Skip a leading sigil and a left-to-right mark before taking the initial.
        if (CollectionUtils.listOf(new Character[]{'@', '#', '+'}).contains(Character.valueOf(charAt)) && str.length() > 1) {
            // For example, @alice starts at index 1 and yields A, while a lone @ keeps index 0 and
            // yields @.
            i = 1;
        }
        char charAt2 = str.charAt(i);
        if (str.length() >= 2 && 8206 == charAt2) {
            i++;
            charAt2 = str.charAt(i);
        }
        boolean startsHighSurrogate = false;
        // 55296 to 56319 is the high-surrogate range U+D800 to U+DBFF; 56320 to 57343, tested
        // below, is the low-surrogate range U+DC00 to U+DFFF.
        if (55296 <= charAt2 && charAt2 < 56320) {
            startsHighSurrogate = true;
        }
        // A surrogate pair takes two chars.
        if (startsHighSurrogate && str.length() > i + 1) {
            char charAt3 = str.charAt(i + 1);
            if (56320 <= charAt3 && charAt3 < 57344) {
                length = 2;
            } else {
                length = 1;
            }
        } else {
            // A non-surrogate char, or a high surrogate without a matching low one, is taken
            // alone.
            length = 1;
        }
        // Ends at i + length, so the initial is one or two chars long.
        String substring = str.substring(i, length + i);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // Locale.ROOT keeps uppercasing independent of the device locale, so i always becomes I.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = substring.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }
}
