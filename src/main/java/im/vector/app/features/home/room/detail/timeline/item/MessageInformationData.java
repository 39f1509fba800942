package im.vector.app.features.home.room.detail.timeline.item;

import unnamed.PickerItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a timeline row shows about an event besides its content: who sent it, with which name and
 * avatar, and when. showInformation is false for a message that follows one of the same sender, so
 * the row leaves the name and avatar out.
 */
public final class MessageInformationData {
    private final String eventId;
    private final String senderId;
    private final String memberName;
    private final String avatarUrl;
    private final CharSequence time;
    private final boolean showInformation;

    public MessageInformationData(String eventId, String senderId, String memberName, String avatarUrl,
            CharSequence time, boolean showInformation) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.eventId = eventId;
        this.senderId = senderId;
        this.memberName = memberName;
        this.avatarUrl = avatarUrl;
        this.time = time;
        this.showInformation = showInformation;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final CharSequence getTime() {
        return this.time;
    }

    public final boolean getShowInformation() {
        return this.showInformation;
    }

    /**
     * The sender as the avatar renderer takes it; the name falls back to the user id.
     */
    public final PickerItem.UserItem getMatrixItem() {
        String displayName = this.memberName;
        if (displayName == null) {
            displayName = this.senderId;
        }
        return new PickerItem.UserItem(this.senderId, displayName, this.avatarUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInformationData)) {
            return false;
        }
        MessageInformationData that = (MessageInformationData) other;
        return Intrinsics.areEqual(this.eventId, that.eventId) && Intrinsics.areEqual(this.senderId, that.senderId)
                && Intrinsics.areEqual(this.memberName, that.memberName) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                && Intrinsics.areEqual(this.time, that.time) && this.showInformation == that.showInformation;
    }

    @Override
    public int hashCode() {
        int result = this.eventId.hashCode() * 31;
        result = (result + this.senderId.hashCode()) * 31;
        result = (result + (this.memberName == null ? 0 : this.memberName.hashCode())) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 31;
        return result + (this.showInformation ? 1 : 0);
    }

    public String toString() {
        return "MessageInformationData(eventId=" + this.eventId + ", senderId=" + this.senderId + ", memberName="
                + this.memberName + ", avatarUrl=" + this.avatarUrl + ", time=" + ((Object) this.time)
                + ", showInformation=" + this.showInformation + ")";
    }
}
