package im.vector.app.features.roomdirectory;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import unnamed.PickerItem;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface that allows setting values on the model before it is built and added to Epoxy.
 */
public interface UnknownRoomItemBuilder {

    /**
     * Every id overload derives the model id from its arguments. A row that should count as the
     * same item across rebuilds needs the same id each time.
     */
    UnknownRoomItemBuilder id(long id);

    UnknownRoomItemBuilder id(long id1, long id2);

    UnknownRoomItemBuilder id(@Nullable CharSequence key);

    UnknownRoomItemBuilder id(@Nullable Number... key);

    UnknownRoomItemBuilder id(@Nullable CharSequence key, long id);

    UnknownRoomItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /** Show this model in a given layout */
    UnknownRoomItemBuilder layout(@LayoutRes int layoutRes);

    /** Called when this model is bound to a view. */
    UnknownRoomItemBuilder onBind(OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    /** Called when this model is unbound from a view. */
    UnknownRoomItemBuilder onUnbind(OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    /** Called when the visibility of the model changes. */
    UnknownRoomItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
    /** Called when the visibility state of the model changes. */
    UnknownRoomItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    UnknownRoomItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * avatarRenderer and matrixItem take part in equals() by value. For globalListener only
     * whether one is set counts, so replacing one listener with another is not seen as a change.
     */
    UnknownRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    UnknownRoomItemBuilder matrixItem(PickerItem matrixItem);

    UnknownRoomItemBuilder globalListener(
            Function1<? super View, Unit> globalListener);
}
