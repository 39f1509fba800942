/*
 * Declares the chained setters for the verification-request timeline model, which
 * VerificationRequestItem_ implements with its own return type. Besides the id, layout, listener
 * and span size options, it takes the row's data: attributes, the controller callback, a highlight
 * flag and a left guideline value.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface VerificationRequestItemBuilder {

  VerificationRequestItemBuilder id(long id);

  VerificationRequestItemBuilder id(long id1, long id2);

  VerificationRequestItemBuilder id(@Nullable CharSequence key);

  VerificationRequestItemBuilder id(@Nullable CharSequence key, long id);

  VerificationRequestItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  VerificationRequestItemBuilder id(@Nullable Number... others);

  VerificationRequestItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Attributes are compared by value in equals, so giving new attributes that are not equal to the
   * old ones makes Epoxy treat the row as changed.
   */
  VerificationRequestItemBuilder attributes(VerificationRequestItem.Attributes attributes);

  /**
   * The callback also counts in equals and hashCode, so a callback object that is not equal to the
   * previous one marks the model as changed.
   */
  VerificationRequestItemBuilder callback(TimelineEventController.Callback callback);

  /**
   * Both a change to this flag and a change to leftGuideline count in equals, and reset puts them
   * back to false and 0.
   */
  VerificationRequestItemBuilder highlighted(boolean highlighted);

  VerificationRequestItemBuilder leftGuideline(int leftGuideline);

  /**
   * Listeners get the concrete VerificationRequestItem_ and its Holder, and equals compares them
   * by presence only.
   */
  VerificationRequestItemBuilder onBind(
      OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);

  VerificationRequestItemBuilder onUnbind(
      OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);

  VerificationRequestItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);

  VerificationRequestItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);

  VerificationRequestItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
