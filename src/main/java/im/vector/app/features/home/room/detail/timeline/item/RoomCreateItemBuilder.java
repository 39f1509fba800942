package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.epoxy.EpoxyCharSequence;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for EpoxyModel
 */
public interface RoomCreateItemBuilder {

    RoomCreateItemBuilder id(@Nullable Number... arg0);

    RoomCreateItemBuilder id(@Nullable CharSequence arg0);

    RoomCreateItemBuilder id(long arg0);

    RoomCreateItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

    RoomCreateItemBuilder id(long arg0, long arg1);

    RoomCreateItemBuilder id(@Nullable CharSequence arg0, long arg1);

    RoomCreateItemBuilder layout(@LayoutRes int arg0);

    RoomCreateItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    RoomCreateItemBuilder onBind(OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onUnbind(OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder text(EpoxyCharSequence text);
}
