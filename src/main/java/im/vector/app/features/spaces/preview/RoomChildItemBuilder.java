package im.vector.app.features.spaces.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link im.vector.app.features.spaces.preview.RoomChildItem_} instances.
 *
 * Each setter returns the builder to allow for chaining.
 */
public interface RoomChildItemBuilder {
  /**
   * Every data setter here feeds the model's equals and hashCode. Changing any of these values
   * makes the row count as different from its previous version.
   */
  RoomChildItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  RoomChildItemBuilder depth(int depth);
  RoomChildItemBuilder memberCount(String memberCount);
  RoomChildItemBuilder avatarUrl(String avatarUrl);
  RoomChildItemBuilder roomId(String roomId);
  RoomChildItemBuilder title(String title);
  RoomChildItemBuilder topic(String topic);
  /**
   * Epoxy matches a model to its previous version by id. The id should therefore stay stable for
   * the same room and be unique within the list.
   */
  RoomChildItemBuilder id(long id);
  RoomChildItemBuilder id(long id1, long id2);
  RoomChildItemBuilder id(@Nullable CharSequence key);
  RoomChildItemBuilder id(@Nullable CharSequence key, long id);
  RoomChildItemBuilder id(@Nullable Number... ids);
  RoomChildItemBuilder layout(@LayoutRes int layoutRes);
  RoomChildItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  RoomChildItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);
  /**
   * Set an Epoxy listener for the bind event of the model view
   * in the row represented by the model built by this builder instance.
   */
  RoomChildItemBuilder onBind(OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> listener);
  /**
   * Set an Epoxy listener for the unbind event of the model view
   * in the row represented by the model built by this builder instance.
   */
  RoomChildItemBuilder onUnbind(OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> listener);
  /**
   * Set an Epoxy listener for the visibility state changed event of the model view
   * in the row represented by the model built by this builder instance.
   */
  RoomChildItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> listener);
  /**
   * Set an Epoxy listener for the visibility changed event of the model view
   * in the row represented by the model built by this builder instance.
   */
  RoomChildItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> listener);
}
