package im.vector.app.features.home.room.breadcrumbs;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Chainable setters for a breadcrumb row, used inside the initializer given to breadcrumbsItem.
 */
public interface BreadcrumbsItemBuilder {
   BreadcrumbsItemBuilder id(long id);

   BreadcrumbsItemBuilder id(@Nullable Number... ids);

   BreadcrumbsItemBuilder id(long id1, long id2);

   BreadcrumbsItemBuilder id(@Nullable CharSequence key);

   BreadcrumbsItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

   BreadcrumbsItemBuilder id(@Nullable CharSequence key, long id);

   BreadcrumbsItemBuilder layout(@LayoutRes int layoutRes);

   BreadcrumbsItemBuilder onBind(OnModelBoundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

   BreadcrumbsItemBuilder onUnbind(OnModelUnboundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

   BreadcrumbsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

   BreadcrumbsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

   BreadcrumbsItemBuilder hasTypingUsers(boolean hasTypingUsers);

   BreadcrumbsItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

   BreadcrumbsItemBuilder matrixItem(PickerItem matrixItem);

   BreadcrumbsItemBuilder unreadNotificationCount(int unreadNotificationCount);

   BreadcrumbsItemBuilder showHighlighted(boolean showHighlighted);

   BreadcrumbsItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

   BreadcrumbsItemBuilder hasDraft(boolean hasDraft);

   BreadcrumbsItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

   BreadcrumbsItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
