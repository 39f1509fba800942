package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DataBuilder for creating "UserListHeaderItem" instances.
 */
public interface UserListHeaderItemBuilder {
    /**
     * Every setter returns the builder for chaining. Any id overload sets the header's identity in
     * the list, so two headers in one list should carry distinct ids.
     */
    UserListHeaderItemBuilder id(long id);

    UserListHeaderItemBuilder id(long id1, long id2);

    UserListHeaderItemBuilder id(@Nullable CharSequence id);

    UserListHeaderItemBuilder id(@Nullable CharSequence key, long id);

    UserListHeaderItemBuilder id(@Nullable Number... ids);

    UserListHeaderItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * The header string is the only content this row carries.
     */
    UserListHeaderItemBuilder header(String header);

    /**
     * layout and spanSizeOverride change how the header is placed, not what it shows.
     */
    UserListHeaderItemBuilder layout(@LayoutRes int layoutRes);

    UserListHeaderItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set a callback to execute when this model is bound to a view.
     */
    UserListHeaderItemBuilder onBind(
            OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelBound);

    /**
     * Set a callback to execute when this model is unbound from a view.
     */
    UserListHeaderItemBuilder onUnbind(
            OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelUnbound);

    /**
     * Set a callback to execute when the visibility of this model's view changes.
     */
    UserListHeaderItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityChanged);

    /**
     * Set a callback to execute when a visibility state changes on this model's view.
     */
    UserListHeaderItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityStateChanged);
}
