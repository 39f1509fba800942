package im.vector.app.features.home.room.breadcrumbs;

import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * One recently visited room in the breadcrumbs bar: its avatar, the unread badge, and small
 * indicators for unread messages, a draft and users typing.
 */
public abstract class BreadcrumbsItem extends VectorEpoxyModel<BreadcrumbsItem.Holder> {
    private boolean hasTypingUsers;
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private int unreadNotificationCount;
    private boolean showHighlighted;
    private boolean hasUnreadMessage;
    private boolean hasDraft;
    private Function1<? super View, Unit> itemClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_breadcrumbs;
    }

    public final boolean getHasTypingUsers() {
        return this.hasTypingUsers;
    }

    public final void setHasTypingUsers(boolean z) {
        this.hasTypingUsers = z;
    }

    public final int getUnreadNotificationCount() {
        return this.unreadNotificationCount;
    }

    public final void setUnreadNotificationCount(int i) {
        this.unreadNotificationCount = i;
    }

    public final boolean getShowHighlighted() {
        return this.showHighlighted;
    }

    public final void setShowHighlighted(boolean z) {
        this.showHighlighted = z;
    }

    public final boolean getHasUnreadMessage() {
        return this.hasUnreadMessage;
    }

    public final void setHasUnreadMessage(boolean z) {
        this.hasUnreadMessage = z;
    }

    public final boolean getHasDraft() {
        return this.hasDraft;
    }

    public final void setHasDraft(boolean z) {
        this.hasDraft = z;
    }

    public final Function1<View, Unit> getItemClickListener() {
        return (Function1<View, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> function1) {
        this.itemClickListener = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final Function1<? super View, Unit> listener = this.itemClickListener;
        holder.getRootView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
        holder.getUnreadIndentIndicator().setVisibility(this.hasUnreadMessage ? View.VISIBLE : View.GONE);
        this.avatarRenderer.render(this.matrixItem, holder.getAvatarImageView());
        holder.getUnreadCounterBadgeView().render(new UnreadCounterBadgeView.State(this.unreadNotificationCount, this.showHighlighted));
        holder.getDraftIndentIndicator().setVisibility(this.hasDraft ? View.VISIBLE : View.GONE);
        holder.getTypingIndicator().setVisibility(this.hasTypingUsers ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getRootView().setOnClickListener(null);
        this.avatarRenderer.clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final View getRootView() {
            return findView(R.id.breadcrumbsRoot);
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.breadcrumbsImageView);
        }

        public final UnreadCounterBadgeView getUnreadCounterBadgeView() {
            return findView(R.id.breadcrumbsUnreadCounterBadgeView);
        }

        public final View getUnreadIndentIndicator() {
            return findView(R.id.breadcrumbsUnreadIndicator);
        }

        public final View getDraftIndentIndicator() {
            return findView(R.id.breadcrumbsDraftBadge);
        }

        public final View getTypingIndicator() {
            return findView(R.id.breadcrumbsTypingView);
        }
    }
}
