package im.vector.app.features.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clickable header that shows or hides a form's advanced section; the arrow points up while the
 * section is expanded.
 */
public abstract class FormAdvancedToggleItem extends VectorEpoxyModel<FormAdvancedToggleItem.Holder> {
    public CharSequence title;
    private boolean expanded;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_advanced_toggle;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitleView().setText(title);
        holder.getChevronView().setRotation(expanded ? 180f : 0f);
        holder.getView().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleView() {
            return findView(R.id.itemAdvancedToggleTitle);
        }

        public final ImageView getChevronView() {
            return findView(R.id.itemAdvancedToggleChevron);
        }
    }
}
