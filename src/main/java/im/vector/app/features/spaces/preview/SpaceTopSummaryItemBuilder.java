/*
 * Declares the chainable setters that configure a SpaceTopSummaryItem_ list model. Each method
 * returns the builder so calls can be strung together, and SpaceTopSummaryItem_ implements them
 * with its own type as the return. The id overloads set the model's identity, the listener methods
 * attach Epoxy lifecycle callbacks, and topic and formattedMemberCount carry the content shown in
 * the row.
 */
package im.vector.app.features.spaces.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceTopSummaryItemBuilder {
  SpaceTopSummaryItemBuilder id(long id);

  SpaceTopSummaryItemBuilder id(@Nullable CharSequence key);

  SpaceTopSummaryItemBuilder id(long id1, long id2);

  SpaceTopSummaryItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several string keys are combined into one id. The annotations allow null keys.
   */
  SpaceTopSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpaceTopSummaryItemBuilder id(@Nullable Number... ids);

  /**
   * Selects the layout resource to inflate. The annotation limits the value to layout resource
   * ids.
   */
  SpaceTopSummaryItemBuilder layout(@LayoutRes int layoutRes);

  SpaceTopSummaryItemBuilder onBind(
      OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

  SpaceTopSummaryItemBuilder onUnbind(
      OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

  SpaceTopSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

  SpaceTopSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

  SpaceTopSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SpaceTopSummaryItemBuilder topic(String topic);

  /**
   * Takes an already formatted string, so any number formatting or pluralising must happen before
   * this call.
   */
  SpaceTopSummaryItemBuilder formattedMemberCount(String formattedMemberCount);
}
