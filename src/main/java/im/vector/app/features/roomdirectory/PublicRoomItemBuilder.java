/*
 * Fluent builder contract for the public-room list row, used as the receiver of the publicRoomItem
 * initializer lambda. Each setter returns the builder so calls chain. The id overloads set the
 * row's identity from longs, strings or a mix of both. The listener setters attach bind, unbind
 * and visibility callbacks typed to PublicRoomItem_ and its Holder, and the remaining setters
 * carry the room's display data and join handling.
 */
package im.vector.app.features.roomdirectory;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import unnamed.JoinState;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PublicRoomItemBuilder {
   PublicRoomItemBuilder id(long id);

   PublicRoomItemBuilder id(long id1, long id2);

   PublicRoomItemBuilder id(@Nullable CharSequence key);

   PublicRoomItemBuilder id(@Nullable CharSequence key, long id);

   PublicRoomItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

   PublicRoomItemBuilder id(@Nullable Number... ids);

   PublicRoomItemBuilder layout(@LayoutRes int layoutRes);

   PublicRoomItemBuilder onBind(OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

   PublicRoomItemBuilder onUnbind(OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

   PublicRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

   PublicRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

   PublicRoomItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

   PublicRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

   /**
    * globalListener and joinListener take a View callback. PublicRoomItem_ compares them only by
    * whether they are set, so replacing one lambda with another is not seen as a change.
    */
   PublicRoomItemBuilder globalListener(Function1<? super View, Unit> globalListener);

   PublicRoomItemBuilder joinListener(Function1<? super View, Unit> joinListener);

   PublicRoomItemBuilder joinState(JoinState joinState);

   PublicRoomItemBuilder matrixItem(PickerItem matrixItem);

   /**
    * nbOfMembers is a plain int, and PublicRoomItem_.reset puts it back to 0.
    */
   PublicRoomItemBuilder nbOfMembers(int nbOfMembers);

   PublicRoomItemBuilder roomAlias(String roomAlias);

   PublicRoomItemBuilder roomTopic(String roomTopic);
}
