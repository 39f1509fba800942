/*
 * Declares the chainable setters for the room-creation timeline model. Every method returns the
 * builder, so calls can be strung together, and RoomCreateItem_ implements it with itself as the
 * result. It covers the id overloads, the layout and span-size choices, the four lifecycle
 * listeners typed to RoomCreateItem_ and its Holder, and the single content setter, text.
 */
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

    /**
     * Each id overload sets the stable id Epoxy uses to match this model across list diffs, and
     * the last id call made wins.
     */
    RoomCreateItemBuilder id(@Nullable Number... ids);

    RoomCreateItemBuilder id(@Nullable CharSequence key);

    RoomCreateItemBuilder id(long id);

    RoomCreateItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RoomCreateItemBuilder id(long id1, long id2);

    RoomCreateItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    RoomCreateItemBuilder layout(@LayoutRes int layoutRes);

    RoomCreateItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    RoomCreateItemBuilder onBind(OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onUnbind(OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder text(EpoxyCharSequence text);
}
