package im.vector.app.features.crypto.verification.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tappable choice of a verification step: a title in its color, an optional line under it and
 * an icon at the end. A zero icon hides the image; a zero color keeps the theme's.
 */
public abstract class BottomSheetVerificationActionItem extends VectorEpoxyModel<BottomSheetVerificationActionItem.Holder> {
    private String title;
    private String subTitle;
    private int titleColor;
    private int iconRes;
    private int iconColor;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_action;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> click = listener;
        holder.getView().setOnClickListener(click == null ? null : v -> click.invoke(v));
        holder.getTitle().setText(title);
        if (titleColor != 0) {
            holder.getTitle().setTextColor(titleColor);
        }
        holder.getSubTitle().setText(subTitle);
        holder.getSubTitle().setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
        if (iconRes != 0) {
            holder.getIcon().setImageResource(iconRes);
            if (iconColor != 0) {
                holder.getIcon().setColorFilter(iconColor);
            }
            holder.getIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getIcon().setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final int getTitleColor() {
        return titleColor;
    }

    public final void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconColor() {
        return iconColor;
    }

    public final void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitle() {
            return findView(R.id.itemVerificationActionTitle);
        }

        public final TextView getSubTitle() {
            return findView(R.id.itemVerificationActionSubTitle);
        }

        public final ImageView getIcon() {
            return findView(R.id.itemVerificationActionIcon);
        }
    }
}
