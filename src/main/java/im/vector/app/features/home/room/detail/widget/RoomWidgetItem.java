package im.vector.app.features.home.room.detail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WidgetInfo;

/**
 * A widget of the room in the widgets sheet: its name, with an optional icon.
 */
public abstract class RoomWidgetItem extends VectorEpoxyModel<RoomWidgetItem.Holder> {
    public WidgetInfo widget;
    @DrawableRes
    private Integer iconRes;
    private Function1<? super View, Unit> widgetClicked;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_widget;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(Integer num) {
        this.iconRes = num;
    }

    public final Function1<View, Unit> getWidgetClicked() {
        return (Function1<View, Unit>) this.widgetClicked;
    }

    public final void setWidgetClicked(Function1<? super View, Unit> function1) {
        this.widgetClicked = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        // A widget without a title shows its id, so the row is never blank.
        String title = this.widget.title;
        holder.getWidgetName().setText(title == null || title.length() == 0 ? this.widget.widgetId : title);
        Integer icon = this.iconRes;
        if (icon != null) {
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getIconView().setImageResource(icon.intValue());
        } else {
            holder.getIconView().setVisibility(View.GONE);
        }
        final Function1<? super View, Unit> listener = this.widgetClicked;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getWidgetName() {
            return findView(R.id.roomWidgetName);
        }

        public final ImageView getIconView() {
            return findView(R.id.roomWidgetIcon);
        }
    }
}
