package im.vector.app.features.roomdirectory.picker;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link RoomDirectoryServerItem_} instances.
 */
public interface RoomDirectoryServerItemBuilder {

    /**
     * @param id The stable ID for this model
     */
    RoomDirectoryServerItemBuilder id(long id);

    /**
     * @param id0 First part of the stable ID for this model
     * @param id1 Second part of the stable ID for this model
     */
    RoomDirectoryServerItemBuilder id(long id0, long id1);

    /**
     * @param key A String to generate the stable ID from using its hash code
     */
    RoomDirectoryServerItemBuilder id(@Nullable CharSequence key);

    /**
     * @param key    A String to generate the stable ID from using its hash code
     * @param other1 Another part of the ID
     */
    RoomDirectoryServerItemBuilder id(@Nullable CharSequence key, long other1);

    /**
     * @param key       A String to generate the stable ID from using its hash code
     * @param otherKeys Other keys to use for the ID generation
     */
    RoomDirectoryServerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids Numbers to use as a stable id
     */
    RoomDirectoryServerItemBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes Model layout resource
     */
    RoomDirectoryServerItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param serverName The server name associated with this server
     */
    RoomDirectoryServerItemBuilder serverName(String serverName);

    /**
     * @param serverDescription The server description associated with this server
     */
    RoomDirectoryServerItemBuilder serverDescription(String serverDescription);

    /**
     * @param canRemove Can my user remove this server ?
     */
    RoomDirectoryServerItemBuilder canRemove(boolean canRemove);

    /**
     * @param removeListener The listener for removing this server
     */
    RoomDirectoryServerItemBuilder removeListener(Function1<? super View, Unit> removeListener);

    /**
     * @param spanSizeOverride A {@link EpoxyModel.SpanSizeOverrideCallback} that sets the span size of this
     *                         model
     */
    RoomDirectoryServerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param onModelBoundListener Listener to be called after epoxy binds this model to a view.
     */
    RoomDirectoryServerItemBuilder onBind(OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener);

    /**
     * @param onModelUnboundListener Listener to be called whenever epoxy unbinds this model from a view.
     */
    RoomDirectoryServerItemBuilder onUnbind(OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener Listener to be called whenever the visibility state
     *                                              of this model changes.
     */
    RoomDirectoryServerItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener Listener to be called whenever the visibility
     *                                         of this model changes.
     */
    RoomDirectoryServerItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener);
}
