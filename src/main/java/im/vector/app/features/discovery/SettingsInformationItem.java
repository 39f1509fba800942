package im.vector.app.features.discovery;

import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A settings row showing one message in the given text color.
 */
public abstract class SettingsInformationItem extends VectorEpoxyModel<SettingsInformationItem.Holder> {
    public String message;
    @ColorInt
    private int textColor;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_information;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getText().setText(message);
        holder.getText().setTextColor(textColor);
    }

    @ColorInt
    public final int getTextColor() {
        return textColor;
    }

    public final void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getText() {
            return findView(R.id.settings_item_information);
        }
    }
}
