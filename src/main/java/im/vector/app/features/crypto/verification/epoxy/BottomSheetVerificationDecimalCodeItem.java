package im.vector.app.features.crypto.verification.epoxy;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The numbers both devices show, for the user to compare when emojis are not offered.
 */
public abstract class BottomSheetVerificationDecimalCodeItem extends VectorEpoxyModel<BottomSheetVerificationDecimalCodeItem.Holder> {
    private String code;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_decimal_code;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getCode().setText(code);
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getCode() {
            return findView(R.id.itemVerificationDecimalCode);
        }
    }
}
