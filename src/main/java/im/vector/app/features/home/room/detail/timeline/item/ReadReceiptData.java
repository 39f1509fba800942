package im.vector.app.features.home.room.detail.timeline.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * One user's read receipt on an event: who, with which name and avatar, and when.
 */
public final class ReadReceiptData {
    private final String userId;
    private final String avatarUrl;
    private final String displayName;
    private final long timestamp;

    public ReadReceiptData(String userId, String avatarUrl, String displayName, long timestamp) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.timestamp = timestamp;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadReceiptData)) {
            return false;
        }
        ReadReceiptData that = (ReadReceiptData) other;
        return Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                && Intrinsics.areEqual(this.displayName, that.displayName) && this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = this.userId.hashCode() * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        return result + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "ReadReceiptData(userId=" + this.userId + ", avatarUrl=" + this.avatarUrl + ", displayName="
                + this.displayName + ", timestamp=" + this.timestamp + ")";
    }
}
