package im.vector.app.features.spaces.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for the space summary header row; every method returns the builder. The id
 * overloads all set the model's identity, which should stay the same across rebuilds so diffing
 * can match the row.
 */
public interface SpaceTopSummaryItemBuilder {
  SpaceTopSummaryItemBuilder id(long id);

  SpaceTopSummaryItemBuilder id(@Nullable CharSequence charSequence);

  SpaceTopSummaryItemBuilder id(long arg0, long arg1);

  SpaceTopSummaryItemBuilder id(@Nullable CharSequence arg0, long arg1);

  SpaceTopSummaryItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  SpaceTopSummaryItemBuilder id(@Nullable Number... arg0);

  SpaceTopSummaryItemBuilder layout(@LayoutRes int arg0);

  SpaceTopSummaryItemBuilder onBind(
      OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> arg0);

  SpaceTopSummaryItemBuilder onUnbind(
      OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> arg0);

  SpaceTopSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> arg0);

  SpaceTopSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> arg0);

  SpaceTopSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * topic and formattedMemberCount take text that is already formatted; this builder does not
   * format it.
   */
  SpaceTopSummaryItemBuilder topic(String topic);

  SpaceTopSummaryItemBuilder formattedMemberCount(String formattedMemberCount);
}
