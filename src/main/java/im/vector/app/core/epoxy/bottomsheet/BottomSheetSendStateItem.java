package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The send state of a message in its action sheet ("Sending", "Sent", "Failed"): a spinner while
 * it is being sent, otherwise the state's icon.
 */
public abstract class BottomSheetSendStateItem extends VectorEpoxyModel<BottomSheetSendStateItem.Holder> {
    private boolean showProgress;
    public CharSequence text;
    @DrawableRes
    private int drawableStart;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_message_status;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getText().setText(text);
        holder.getProgressBar().setVisibility(showProgress ? View.VISIBLE : View.GONE);
        ImageView status = holder.getStatusImage();
        if (!showProgress && drawableStart != 0) {
            status.setImageResource(drawableStart);
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    public final boolean getShowProgress() {
        return showProgress;
    }

    public final void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public final int getDrawableStart() {
        return drawableStart;
    }

    public final void setDrawableStart(int drawableStart) {
        this.drawableStart = drawableStart;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getText() {
            return findView(R.id.messageStatusText);
        }

        public final ProgressBar getProgressBar() {
            return findView(R.id.messageStatusProgress);
        }

        public final ImageView getStatusImage() {
            return findView(R.id.messageStatusImage);
        }
    }
}
