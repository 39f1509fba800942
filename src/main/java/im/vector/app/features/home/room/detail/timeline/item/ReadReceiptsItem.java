package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The avatars of the users whose read marker stops at an event: up to five avatars, then a
 * "+N" counter for the others. A click opens the full list.
 */
public abstract class ReadReceiptsItem extends VectorEpoxyModel<ReadReceiptsItem.Holder> {
    // At most this many avatars are drawn; the counter tells how many more there are.
    private static final int MAX_RECEIPT_DISPLAYED = 5;

    public String eventId;
    public List<ReadReceiptData> readReceipts;
    private boolean shouldHideReadReceipts;
    public AvatarRenderer avatarRenderer;
    public Function1<? super View, Unit> clickListener;

    public final boolean getShouldHideReadReceipts() {
        return this.shouldHideReadReceipts;
    }

    public final void setShouldHideReadReceipts(boolean z) {
        this.shouldHideReadReceipts = z;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        List<ReadReceiptData> receipts = this.readReceipts;
        if (this.shouldHideReadReceipts || receipts == null || receipts.isEmpty()) {
            holder.getView().setVisibility(View.INVISIBLE);
            holder.getView().setOnClickListener(null);
            return;
        }
        holder.getView().setVisibility(View.VISIBLE);
        ImageView[] avatarViews = holder.getAvatarViews();
        for (int i = 0; i < avatarViews.length; i++) {
            ImageView imageView = avatarViews[i];
            if (i < receipts.size()) {
                imageView.setVisibility(View.VISIBLE);
                this.avatarRenderer.render(MessageInformationDataKt.toMatrixItem(receipts.get(i)), imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        TextView counter = holder.getCounterView();
        if (receipts.size() > MAX_RECEIPT_DISPLAYED) {
            counter.setVisibility(View.VISIBLE);
            counter.setText(holder.getView().getContext().getString(R.string.home_read_receipts_more, receipts.size() - MAX_RECEIPT_DISPLAYED));
        } else {
            counter.setVisibility(View.GONE);
        }
        final Function1<? super View, Unit> listener = this.clickListener;
        holder.getView().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        for (ImageView imageView : holder.getAvatarViews()) {
            this.avatarRenderer.clear(imageView);
        }
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView[] getAvatarViews() {
            return new ImageView[]{findView(R.id.receiptOne), findView(R.id.receiptTwo), findView(R.id.receiptThree),
                    findView(R.id.receiptFour), findView(R.id.receiptFive)};
        }

        public final TextView getCounterView() {
            return findView(R.id.counter);
        }
    }
}
