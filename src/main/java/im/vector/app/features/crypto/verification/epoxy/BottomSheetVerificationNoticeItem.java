package im.vector.app.features.crypto.verification.epoxy;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A paragraph of a verification step that tells the user what to do or what happened.
 */
public abstract class BottomSheetVerificationNoticeItem extends VectorEpoxyModel<BottomSheetVerificationNoticeItem.Holder> {
    private CharSequence notice;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_notice;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNotice().setText(notice);
    }

    public final CharSequence getNotice() {
        return notice;
    }

    public final void setNotice(CharSequence notice) {
        this.notice = notice;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNotice() {
            return findView(R.id.itemVerificationNoticeText);
        }
    }
}
