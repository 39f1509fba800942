package im.vector.app.core.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aldatia.base_app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error message with a retry button. Without a listener the button is hidden.
 */
public abstract class ErrorWithRetryItem extends VectorEpoxyModel<ErrorWithRetryItem.Holder> {
    private String text;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_error_retry;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTextView().setText(text);
        Button button = holder.getButtonView();
        Function1<? super View, Unit> retry = listener;
        button.setVisibility(retry != null ? View.VISIBLE : View.GONE);
        button.setOnClickListener(retry != null ? retry::invoke : null);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTextView() {
            return findView(R.id.itemErrorRetryText);
        }

        public final Button getButtonView() {
            return findView(R.id.itemErrorRetryButton);
        }
    }
}
