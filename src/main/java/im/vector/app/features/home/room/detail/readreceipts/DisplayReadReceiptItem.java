package im.vector.app.features.home.room.detail.readreceipts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * A row of the read receipts sheet: the reader's avatar and name, and when the event was read.
 */
public abstract class DisplayReadReceiptItem extends VectorEpoxyModel<DisplayReadReceiptItem.Holder> {
    public PickerItem matrixItem;
    public AvatarRenderer avatarRenderer;
    private CharSequence timestamp;
    private Function1<? super View, Unit> userClicked;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_display_read_receipt;
    }

    public final CharSequence getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(CharSequence charSequence) {
        this.timestamp = charSequence;
    }

    public final Function1<View, Unit> getUserClicked() {
        return (Function1<View, Unit>) this.userClicked;
    }

    public final void setUserClicked(Function1<? super View, Unit> function1) {
        this.userClicked = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        this.avatarRenderer.render(this.matrixItem, holder.getAvatarView());
        holder.getDisplayNameView().setText(this.matrixItem.getNameOrId());
        CharSequence ts = this.timestamp;
        if (ts == null) {
            holder.getTimestampView().setVisibility(View.GONE);
        } else {
            holder.getTimestampView().setVisibility(View.VISIBLE);
            holder.getTimestampView().setText(ts);
        }
        final Function1<? super View, Unit> listener = this.userClicked;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.avatarRenderer.clear(holder.getAvatarView());
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.readReceiptAvatar);
        }

        public final TextView getDisplayNameView() {
            return findView(R.id.readReceiptName);
        }

        public final TextView getTimestampView() {
            return findView(R.id.readReceiptDate);
        }
    }
}
