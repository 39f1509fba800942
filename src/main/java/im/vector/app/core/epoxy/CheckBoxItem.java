package im.vector.app.core.epoxy;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aldatia.base_app.R;

/**
 * A row with a check box and its title. The listener is detached while the state is set, so
 * binding does not report a change the user did not make.
 */
public abstract class CheckBoxItem extends VectorEpoxyModel<CheckBoxItem.Holder> {
    public boolean checked;
    public String title;
    private CompoundButton.OnCheckedChangeListener checkChangeListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_checkbox;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        CheckBox checkbox = holder.getCheckbox();
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(checked);
        checkbox.setText(title);
        checkbox.setOnCheckedChangeListener(checkChangeListener);
    }

    public final CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
        return checkChangeListener;
    }

    public final void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    // Holder
    public static final class Holder extends VectorEpoxyHolder {
        public final CheckBox getCheckbox() {
            return findView(R.id.checkbox);
        }
    }
}
