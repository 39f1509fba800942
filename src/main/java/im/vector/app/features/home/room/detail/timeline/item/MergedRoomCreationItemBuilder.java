/*
 * Declares the chainable setters that callers use to configure a merged room creation row before
 * adding it. Every method returns the builder, so calls can be chained, and listener types name
 * the concrete MergedRoomCreationItem_ and its Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set properties that must/can be set before this model is added to a
 * controller.
 */
public interface MergedRoomCreationItemBuilder {
  /**
   * Called when unbinding the item.
   */
  MergedRoomCreationItemBuilder onUnbind(
      OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelUnbound);

  /**
   * Listener type parameters name MergedRoomCreationItem_ and its Holder, so callbacks receive the
   * concrete model and holder.
   */
  MergedRoomCreationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onVisibilityStateChanged);

  MergedRoomCreationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onVisibilityChanged);

  MergedRoomCreationItemBuilder layout(@LayoutRes int layoutRes);

  MergedRoomCreationItemBuilder attributes(MergedRoomCreationItem.Attributes data);

  MergedRoomCreationItemBuilder onBind(
      OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  /**
   * @param movementMethod Movement method to set to the text view
   */
  MergedRoomCreationItemBuilder movementMethod(MovementMethod movementMethod);

  /**
   * highlighted and leftGuideline match the setters of the same names in DefaultItem_.
   */
  MergedRoomCreationItemBuilder highlighted(boolean highlighted);

  MergedRoomCreationItemBuilder leftGuideline(int leftGuideline);

  /**
   * Six id overloads accept a long, text keys or numbers, and each returns the builder for
   * chaining.
   */
  MergedRoomCreationItemBuilder id(long id);

  MergedRoomCreationItemBuilder id(@Nullable CharSequence key);

  MergedRoomCreationItemBuilder id(long id1, long id2);

  MergedRoomCreationItemBuilder id(@Nullable CharSequence key1, long key2);

  MergedRoomCreationItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  MergedRoomCreationItemBuilder id(@Nullable Number... ids);

  /**
   * Per its annotation, the callback may be null.
   */
  MergedRoomCreationItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
