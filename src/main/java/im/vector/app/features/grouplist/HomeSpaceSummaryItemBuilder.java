/*
 * Declares the chainable setters for the home space row model: an unread count state, a selected
 * flag, a separator flag, a click listener, the row's id and layout, and typed bind, unbind and
 * visibility callbacks. Each setter returns the builder, and homeSpaceSummaryItem passes a
 * HomeSpaceSummaryItem_ as this interface to the caller's lambda before adding it to the
 * collector.
 */
package im.vector.app.features.grouplist;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface HomeSpaceSummaryItemBuilder {
    /**
     * countState takes an UnreadCounterBadgeView.State, the type that badge view uses for its
     * state.
     */
    HomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State state);

    HomeSpaceSummaryItemBuilder id(long id);

    HomeSpaceSummaryItemBuilder id(long id1, long id2);

    HomeSpaceSummaryItemBuilder id(@Nullable CharSequence key);

    HomeSpaceSummaryItemBuilder id(@Nullable CharSequence key, long id);

    HomeSpaceSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HomeSpaceSummaryItemBuilder id(@Nullable Number... ids);

    HomeSpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

    HomeSpaceSummaryItemBuilder listener(Function1<? super View, Unit> clickListener);

    HomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelBoundListener);

    HomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelUnboundListener);

    HomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

    HomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

    HomeSpaceSummaryItemBuilder selected(boolean selected);

    /**
     * showSeparator is a flag of this row alone; the group row builder has no such setter.
     */
    HomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    HomeSpaceSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
