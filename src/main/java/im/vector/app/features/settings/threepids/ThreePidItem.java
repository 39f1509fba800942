package im.vector.app.features.settings.threepids;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One email address or phone number of the account, with its kind's icon and a delete button
 * shown only when a delete listener is set.
 */
public abstract class ThreePidItem extends VectorEpoxyModel<ThreePidItem.Holder> {
    private String title;
    private Integer iconResId;
    private Function1<? super View, Unit> deleteClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_three_pid;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (iconResId != null) {
            holder.getIcon().setImageResource(iconResId);
            holder.getIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getIcon().setVisibility(View.INVISIBLE);
        }
        holder.getTitle().setText(title);
        final Function1<? super View, Unit> listener = deleteClickListener;
        holder.getDelete().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
        holder.getDelete().setVisibility(listener == null ? View.INVISIBLE : View.VISIBLE);
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @DrawableRes
    public final Integer getIconResId() {
        return iconResId;
    }

    public final void setIconResId(@DrawableRes Integer iconResId) {
        this.iconResId = iconResId;
    }

    public final Function1<? super View, Unit> getDeleteClickListener() {
        return deleteClickListener;
    }

    public final void setDeleteClickListener(Function1<? super View, Unit> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getIcon() {
            return findView(R.id.item_settings_three_pid_icon);
        }

        public final TextView getTitle() {
            return findView(R.id.item_settings_three_pid_title);
        }

        public final ImageView getDelete() {
            return findView(R.id.item_settings_three_pid_delete);
        }
    }
}
