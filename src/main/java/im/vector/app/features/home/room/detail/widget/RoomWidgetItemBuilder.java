/*
 * Fluent setter contract for a room widget list item, implemented by RoomWidgetItem_, whose
 * methods return the model itself so calls chain. Callers such as the roomWidgetItem extension see
 * only this interface. It therefore fixes what can be set: the widget shown, its icon, the click
 * callback, the Epoxy id, the layout, the span size, and the bind, unbind and visibility
 * listeners.
 */
package im.vector.app.features.home.room.detail.widget;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import unnamed.WidgetInfo;

public interface RoomWidgetItemBuilder {
    /**
     * Boxed so null can mean no icon; reset in the implementation sets it back to null.
     */
    RoomWidgetItemBuilder iconRes(@DrawableRes Integer iconRes);

    RoomWidgetItemBuilder id(long id);

    RoomWidgetItemBuilder id(long id1, long id2);

    RoomWidgetItemBuilder id(@Nullable CharSequence key);

    RoomWidgetItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines one key with any number of further keys into a single id.
     */
    RoomWidgetItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RoomWidgetItemBuilder id(@Nullable Number... ids);

    RoomWidgetItemBuilder layout(@LayoutRes int layoutRes);

    RoomWidgetItemBuilder onBind(OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener);

    RoomWidgetItemBuilder onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener);

    RoomWidgetItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener);

    RoomWidgetItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener);

    RoomWidgetItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RoomWidgetItemBuilder widget(WidgetInfo widgetInfo);

    /**
     * In the implementation only whether a callback is set takes part in equality, so swapping one
     * non-null lambda for another does not count as a change.
     */
    RoomWidgetItemBuilder widgetClicked(Function1<? super View, Unit> clickListener);
}
