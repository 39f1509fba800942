package im.vector.app.features.discovery;

import android.widget.TextView;

import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The title above a group of settings rows, from titleResId or else title.
 */
public abstract class SettingsSectionTitleItem extends VectorEpoxyModel<SettingsSectionTitleItem.Holder> {
    private String title;
    private Integer titleResId;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_section_title;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (titleResId != null) {
            holder.getTextView().setText(titleResId);
        } else {
            holder.getTextView().setText(title);
        }
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @StringRes
    public final Integer getTitleResId() {
        return titleResId;
    }

    public final void setTitleResId(@StringRes Integer titleResId) {
        this.titleResId = titleResId;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTextView() {
            return findView(R.id.settings_section_title_text);
        }
    }
}
