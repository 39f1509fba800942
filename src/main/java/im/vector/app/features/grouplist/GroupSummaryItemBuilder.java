/*
 * Declares the chainable setters for a group summary row model: the rendering inputs (avatar
 * renderer, picker item, selected flag, click listener), the row's id and layout, and typed bind,
 * unbind and visibility callbacks. Every setter returns the builder so calls can be chained inside
 * the lambda passed to groupSummaryItem, which hands over a GroupSummaryItem_ as this interface.
 */
package im.vector.app.features.grouplist;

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

public interface GroupSummaryItemBuilder {
    GroupSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    GroupSummaryItemBuilder id(long id);

    GroupSummaryItemBuilder id(long id1, long id2);

    GroupSummaryItemBuilder id(@Nullable CharSequence key);

    GroupSummaryItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Each id overload passes its arguments unchanged to the matching Epoxy id form, and a stable
     * id per row lets Epoxy's diff match rows across rebuilds.
     */
    GroupSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GroupSummaryItemBuilder id(@Nullable Number... ids);

    GroupSummaryItemBuilder layout(@LayoutRes int layoutRes);

    GroupSummaryItemBuilder listener(Function1<? super View, Unit> clickListener);

    GroupSummaryItemBuilder matrixItem(PickerItem pickerItem);

    /**
     * Callbacks are typed with GroupSummaryItem_ and its Holder, so they receive the concrete
     * model and view holder.
     */
    GroupSummaryItemBuilder onBind(OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener);

    GroupSummaryItemBuilder onUnbind(OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener);

    GroupSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener);

    GroupSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener);

    GroupSummaryItemBuilder selected(boolean selected);

    GroupSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
