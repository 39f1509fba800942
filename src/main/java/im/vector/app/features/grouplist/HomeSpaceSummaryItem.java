package im.vector.app.features.grouplist;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "Home" entry above the spaces: all rooms, with the unread badge of the rooms outside any
 * space, and an optional separator below it.
 */
public abstract class HomeSpaceSummaryItem extends VectorEpoxyModel<HomeSpaceSummaryItem.Holder> {
    private boolean selected;
    private Function1<? super View, Unit> listener;
    private UnreadCounterBadgeView.State countState;
    private boolean showSeparator;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getView().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.invoke(v);
            }
        });
        holder.getView().setSelected(selected);
        holder.getNameView().setText(R.string.group_details_home);
        holder.getAvatarView().setImageResource(android.R.drawable.ic_menu_view);
        holder.getMoreView().setVisibility(View.GONE);
        holder.getCounterBadgeView().render(countState != null ? countState : new UnreadCounterBadgeView.State(0, false));
        holder.getSeparatorView().setVisibility(showSeparator ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public final UnreadCounterBadgeView.State getCountState() {
        return countState;
    }

    public final void setCountState(UnreadCounterBadgeView.State countState) {
        this.countState = countState;
    }

    public final boolean getShowSeparator() {
        return showSeparator;
    }

    public final void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final android.widget.ImageView getAvatarView() {
            return findView(R.id.groupAvatarImageView);
        }

        public final TextView getNameView() {
            return findView(R.id.groupNameView);
        }

        public final View getMoreView() {
            return findView(R.id.groupTmpLeave);
        }

        public final UnreadCounterBadgeView getCounterBadgeView() {
            return findView(R.id.groupCounterBadge);
        }

        public final View getSeparatorView() {
            return findView(R.id.groupBottomSeparator);
        }
    }
}
