package im.vector.app.features.home.room.detail.timeline.factory;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData;
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem;
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row of read receipts under an event: the avatars of the members who read up to it,
 * the latest reader first. An event nobody has read up to gets no row.
 */
public final class ReadReceiptsItemFactory {
    private final AvatarRenderer avatarRenderer;

    public ReadReceiptsItemFactory(AvatarRenderer avatarRenderer) {
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        this.avatarRenderer = avatarRenderer;
    }

    /**
     * [clickListener] gets the tap on the row, to list every reader.
     */
    public final ReadReceiptsItem create(String eventId, List<ReadReceiptData> readReceipts, boolean shouldHideReadReceipts,
            Function1<? super View, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(readReceipts, "readReceipts");
        if (readReceipts.isEmpty()) {
            return null;
        }
        List<ReadReceiptData> sorted = new ArrayList<>(readReceipts);
        Collections.sort(sorted, new Comparator<ReadReceiptData>() {
            @Override
            public int compare(ReadReceiptData a, ReadReceiptData b) {
                return Long.compare(b.getTimestamp(), a.getTimestamp());
            }
        });
        return new ReadReceiptsItem_()
                .id("read_receipts_" + eventId)
                .eventId(eventId)
                .readReceipts(sorted)
                .avatarRenderer(this.avatarRenderer)
                .shouldHideReadReceipts(shouldHideReadReceipts)
                .clickListener(clickListener);
    }
}
