package im.vector.app.features.spaces.manage;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for creating {@link RoomSelectionPlaceHolderItem} instances
 * via {@link RoomSelectionPlaceHolderItem_}.
 */
public interface RoomSelectionPlaceHolderItemBuilder {
    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(long arg0);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable Number... arg0);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(long arg0, long arg1);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence arg0);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence arg0, long arg1);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

    /**
     * Set the layout for this model
     */
    RoomSelectionPlaceHolderItemBuilder layout(@LayoutRes int arg0);

    /**
     * The span size to use for this view in a {@link androidx.recyclerview.widget.GridLayoutManager}
     */
    RoomSelectionPlaceHolderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Records a callback that is called when this model is bound.
     */
    RoomSelectionPlaceHolderItemBuilder onBind(OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> arg0);

    /**
     * Records a callback that will be called when this model is unbound from a view.
     */
    RoomSelectionPlaceHolderItemBuilder onUnbind(
            OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> arg0);

    /**
     * Records a callback that will be called when this model's visibility state changes.
     */
    RoomSelectionPlaceHolderItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> arg0);

    /**
     * Records a callback that will be called when the visible part of this model changes.
     */
    RoomSelectionPlaceHolderItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> arg0);
}
