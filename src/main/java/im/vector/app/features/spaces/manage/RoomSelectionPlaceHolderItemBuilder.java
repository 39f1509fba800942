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
    RoomSelectionPlaceHolderItemBuilder id(long id);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable Number... ids);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(long id1, long id2);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the ID of the view model.
     */
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set the layout for this model
     */
    RoomSelectionPlaceHolderItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The span size to use for this view in a {@link androidx.recyclerview.widget.GridLayoutManager}
     */
    RoomSelectionPlaceHolderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Records a callback that is called when this model is bound.
     */
    RoomSelectionPlaceHolderItemBuilder onBind(OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

    /**
     * Records a callback that will be called when this model is unbound from a view.
     */
    RoomSelectionPlaceHolderItemBuilder onUnbind(
            OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

    /**
     * Records a callback that will be called when this model's visibility state changes.
     */
    RoomSelectionPlaceHolderItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

    /**
     * Records a callback that will be called when the visible part of this model changes.
     */
    RoomSelectionPlaceHolderItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
}
