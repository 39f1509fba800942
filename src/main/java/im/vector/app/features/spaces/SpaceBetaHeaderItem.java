package im.vector.app.features.spaces;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header above the spaces list telling that spaces are in beta; tapping it asks for feedback.
 */
public abstract class SpaceBetaHeaderItem extends VectorEpoxyModel<SpaceBetaHeaderItem.Holder> {
    private Function1<? super View, Unit> clickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space_beta_header;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getFeedbackView().setOnClickListener(clickAction == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getFeedbackView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final Function1<? super View, Unit> getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function1<? super View, Unit> clickAction) {
        this.clickAction = clickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getFeedbackView() {
            return findView(R.id.spaceBetaFeedbackAction);
        }
    }
}
