package im.vector.app.features.userdirectory;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DataBuilder for creating "UserDirectoryUserItem" instances.
 */
public interface UserDirectoryUserItemBuilder {
    /**
     * Every setter returns the builder so calls can be chained. The id overloads all set the row's
     * identity, which the list uses to match a model with its earlier version.
     */
    UserDirectoryUserItemBuilder id(long id);

    UserDirectoryUserItemBuilder id(long id1, long id2);

    UserDirectoryUserItemBuilder id(@Nullable CharSequence id);

    UserDirectoryUserItemBuilder id(@Nullable CharSequence key, long id);

    UserDirectoryUserItemBuilder id(@Nullable Number... ids);

    UserDirectoryUserItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    UserDirectoryUserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * The value is named matrixItem but typed PickerItem. The implementation compares it with
     * equals, so an equal item leaves the model unchanged.
     */
    UserDirectoryUserItemBuilder matrixItem(PickerItem matrixItem);

    UserDirectoryUserItemBuilder selected(boolean selected);

    UserDirectoryUserItemBuilder group(boolean group);

    /**
     * The implementation compares this listener only by whether it is set, so replacing one
     * non-null listener with another does not count as a change.
     */
    UserDirectoryUserItemBuilder clickListener(
            Function1<? super View, Unit> clickListener);

    UserDirectoryUserItemBuilder layout(@LayoutRes int layoutRes);

    UserDirectoryUserItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set a callback to execute when this model is bound to a view.
     */
    UserDirectoryUserItemBuilder onBind(
            OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelBound);

    /**
     * Set a callback to execute when this model is unbound from a view.
     */
    UserDirectoryUserItemBuilder onUnbind(
            OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelUnbound);

    /**
     * Set a callback to execute when the visibility of this model's view changes.
     */
    UserDirectoryUserItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityChanged);

    /**
     * Set a callback to execute when a visibility state changes on this model's view.
     */
    UserDirectoryUserItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityStateChanged);
}
