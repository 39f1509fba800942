package im.vector.app.features.spaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * A space of the spaces list: avatar, name, unread badge, its options button and, when it has
 * sub-spaces, the button that shows or hides them. canDrag marks a row the user may long-press to
 * reorder.
 */
public abstract class SpaceSummaryItem extends VectorEpoxyModel<SpaceSummaryItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean selected;
    private Function1<? super View, Unit> listener;
    private Function1<? super View, Unit> onMore;
    private Function1<? super View, Unit> toggleExpand;
    private boolean expanded;
    private boolean hasChildren;
    private int indent;
    private UnreadCounterBadgeView.State countState;
    private String description;
    private boolean showSeparator;
    private boolean canDrag;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getRootView().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.invoke(v);
            }
        });
        String displayName = matrixItem.getDisplayName();
        holder.getNameView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
        holder.getRootView().setSelected(selected);
        avatarRenderer.render(matrixItem, holder.getAvatarView());
        holder.getCounterBadgeView().render(countState != null ? countState : new UnreadCounterBadgeView.State(0, false));
        holder.getMoreView().setVisibility(onMore != null ? View.VISIBLE : View.GONE);
        holder.getMoreView().setOnClickListener(onMore == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMore.invoke(v);
            }
        });
        holder.getCollapseView().setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        holder.getCollapseView().setRotation(expanded ? 180f : 0f);
        holder.getCollapseView().setOnClickListener(toggleExpand == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpand.invoke(v);
            }
        });
        float density = holder.getView().getResources().getDisplayMetrics().density;
        holder.getRootView().setPaddingRelative((int) ((16 + 16 * indent) * density), holder.getRootView().getPaddingTop(),
                holder.getRootView().getPaddingEnd(), holder.getRootView().getPaddingBottom());
        holder.getSeparatorView().setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        holder.getNameView().setContentDescription(description);
        holder.getRootView().setLongClickable(canDrag);
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        holder.getRootView().setOnClickListener(null);
        holder.getMoreView().setOnClickListener(null);
        holder.getCollapseView().setOnClickListener(null);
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

    public final Function1<? super View, Unit> getOnMore() {
        return onMore;
    }

    public final void setOnMore(Function1<? super View, Unit> onMore) {
        this.onMore = onMore;
    }

    public final Function1<? super View, Unit> getToggleExpand() {
        return toggleExpand;
    }

    public final void setToggleExpand(Function1<? super View, Unit> toggleExpand) {
        this.toggleExpand = toggleExpand;
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean getHasChildren() {
        return hasChildren;
    }

    public final void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public final int getIndent() {
        return indent;
    }

    public final void setIndent(int indent) {
        this.indent = indent;
    }

    public final UnreadCounterBadgeView.State getCountState() {
        return countState;
    }

    public final void setCountState(UnreadCounterBadgeView.State countState) {
        this.countState = countState;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final boolean getShowSeparator() {
        return showSeparator;
    }

    public final void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public final boolean getCanDrag() {
        return canDrag;
    }

    public final void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final View getRootView() {
            return findView(R.id.groupItemRoot);
        }

        public final ImageView getAvatarView() {
            return findView(R.id.groupAvatarImageView);
        }

        public final TextView getNameView() {
            return findView(R.id.groupNameView);
        }

        public final UnreadCounterBadgeView getCounterBadgeView() {
            return findView(R.id.groupCounterBadge);
        }

        public final ImageView getMoreView() {
            return findView(R.id.groupTmpLeave);
        }

        public final ImageView getCollapseView() {
            return findView(R.id.groupChildrenCollapse);
        }

        public final View getSeparatorView() {
            return findView(R.id.groupBottomSeparator);
        }
    }
}
