package im.vector.app.features.home.room.detail.timeline.item;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row between the events of two days, showing the day already formatted by the controller.
 */
public abstract class DaySeparatorItem extends VectorEpoxyModel<DaySeparatorItem.Holder> {
    public String formattedDay;

    public final String getFormattedDay() {
        String str = this.formattedDay;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formattedDay");
        return null;
    }

    public final void setFormattedDay(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formattedDay = str;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getDayTextView().setText(getFormattedDay());
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getDayTextView() {
            return findView(R.id.itemDayTextView);
        }
    }
}
