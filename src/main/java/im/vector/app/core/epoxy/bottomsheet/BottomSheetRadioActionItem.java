package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One choice of a bottom sheet where exactly one choice is selected: a radio button with a title
 * (given as text, or as a string resource when title is null) and an optional description.
 */
public abstract class BottomSheetRadioActionItem extends VectorEpoxyModel<BottomSheetRadioActionItem.Holder> {
    private CharSequence title;
    @StringRes
    private Integer titleRes;
    private boolean selected;
    private CharSequence description;
    public Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_radio;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Function1<? super View, Unit> clickListener = listener;
        holder.getView().setOnClickListener(clickListener != null ? clickListener::invoke : null);
        TextView titleView = holder.getTitleText();
        if (title != null) {
            titleView.setText(title);
        } else if (titleRes != null) {
            titleView.setText(titleRes);
        } else {
            titleView.setText(null);
        }
        TextView descriptionView = holder.getDescriptionText();
        descriptionView.setText(description);
        descriptionView.setVisibility(description != null && description.length() > 0 ? View.VISIBLE : View.GONE);
        holder.getRadioButton().setChecked(selected);
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    public final void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final CharSequence getDescription() {
        return description;
    }

    public final void setDescription(CharSequence description) {
        this.description = description;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleText() {
            return findView(R.id.actionTitle);
        }

        public final TextView getDescriptionText() {
            return findView(R.id.actionDescription);
        }

        public final RadioButton getRadioButton() {
            return findView(R.id.actionRadio);
        }
    }
}
