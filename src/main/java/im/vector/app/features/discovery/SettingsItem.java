package im.vector.app.features.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings row with a title and a description under it. A resource id wins over the plain text;
 * an empty description hides its line.
 */
public abstract class SettingsItem extends VectorEpoxyModel<SettingsItem.Holder> {
    private String title;
    private Integer titleResId;
    private Integer descriptionResId;
    private CharSequence description;
    private Function1<? super View, Unit> itemClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_simple_item;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (titleResId != null) {
            holder.getTitleText().setText(titleResId);
        } else {
            holder.getTitleText().setText(title);
        }
        TextView descriptionText = holder.getDescriptionText();
        if (descriptionResId != null) {
            descriptionText.setText(descriptionResId);
            descriptionText.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setText(description);
            descriptionText.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
        }
        final Function1<? super View, Unit> listener = itemClickListener;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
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

    @StringRes
    public final Integer getDescriptionResId() {
        return descriptionResId;
    }

    public final void setDescriptionResId(@StringRes Integer descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public final CharSequence getDescription() {
        return description;
    }

    public final void setDescription(CharSequence description) {
        this.description = description;
    }

    public final Function1<? super View, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleText() {
            return findView(R.id.settings_item_title);
        }

        public final TextView getDescriptionText() {
            return findView(R.id.settings_item_description);
        }
    }
}
