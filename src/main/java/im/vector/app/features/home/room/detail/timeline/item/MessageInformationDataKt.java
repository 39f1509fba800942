/*
 * Converts read-receipt data into a user picker item by copying its user id, display name and
 * avatar URL.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import unnamed.PickerItem;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInformationDataKt {
    public static final PickerItem.UserItem toMatrixItem(ReadReceiptData data) {
        // A null receiver fails here.
        Intrinsics.checkNotNullParameter(data, "<this>");
        return new PickerItem.UserItem(data.getUserId(), data.getDisplayName(), data.getAvatarUrl());
    }
}
