/*
 * Pairs each push-rule condition kind with a fixed lowercase, underscore-separated string that
 * getValue returns; the nested Companion is empty and exposed as one static instance.
 */
package org.gallarel.android.sdk.api.pushrules;

public enum Kind {
    EventMatch("event_match"),
    ContainsDisplayName("contains_display_name"),
    RoomMemberCount("room_member_count"),
    SenderNotificationPermission("sender_notification_permission"),
    Unrecognised("");

    private final String value;
    public static final Companion Companion = new Companion();

    Kind(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
    }
}
