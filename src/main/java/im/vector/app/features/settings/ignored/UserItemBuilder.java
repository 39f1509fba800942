/*
 * Lists the chainable setters used to configure a UserItem_ inside the userItem extension lambda.
 * Each setter returns the builder so calls can be chained, and UserItem_ implements every one. The
 * setters cover the avatar renderer, the PickerItem to show, a click action, the layout, Epoxy
 * ids, span size, and the bind, unbind and visibility listeners.
 */
package im.vector.app.features.settings.ignored;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public interface UserItemBuilder {
  UserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * The id overloads set the Epoxy model id from numbers, strings or a mix of both; in UserItem_
   * each one forwards to the matching EpoxyModel.id overload.
   */
  UserItemBuilder id(long id);

  UserItemBuilder id(long id1, long id2);

  UserItemBuilder id(@Nullable CharSequence key);

  UserItemBuilder id(@Nullable CharSequence key, long id);

  UserItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  UserItemBuilder id(@Nullable Number... ids);

  UserItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  UserItemBuilder layout(@LayoutRes int layoutRes);

  UserItemBuilder matrixItem(PickerItem matrixItem);

  UserItemBuilder onBind(OnModelBoundListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onUnbind(OnModelUnboundListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
