package im.vector.app.features.userdirectory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row with an icon and a title at the top of the user list, e.g. "invite by QR code" or "add from
 * my contacts".
 */
public abstract class ActionItem extends VectorEpoxyModel<ActionItem.Holder> {
    private CharSequence title;
    private Integer actionIconRes;
    private Function1<? super View, Unit> clickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_contact_action;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitleView().setText(title);
        if (actionIconRes != null) {
            holder.getIconView().setImageResource(actionIconRes);
            holder.getIconView().setVisibility(View.VISIBLE);
        } else {
            holder.getIconView().setVisibility(View.INVISIBLE);
        }
        holder.getView().setOnClickListener(clickAction == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final Integer getActionIconRes() {
        return actionIconRes;
    }

    public final void setActionIconRes(Integer actionIconRes) {
        this.actionIconRes = actionIconRes;
    }

    public final Function1<? super View, Unit> getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function1<? super View, Unit> clickAction) {
        this.clickAction = clickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleView() {
            return findView(R.id.actionTitleText);
        }

        public final ImageView getIconView() {
            return findView(R.id.actionIconImageView);
        }
    }
}
