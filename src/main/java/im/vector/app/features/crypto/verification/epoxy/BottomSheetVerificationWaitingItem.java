package im.vector.app.features.crypto.verification.epoxy;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A spinner with a line of text under it, shown while the other side of a verification acts.
 */
public abstract class BottomSheetVerificationWaitingItem extends VectorEpoxyModel<BottomSheetVerificationWaitingItem.Holder> {
    private CharSequence title;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_waiting;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitle().setText(title);
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitle() {
            return findView(R.id.itemVerificationWaitingTitle);
        }
    }
}
