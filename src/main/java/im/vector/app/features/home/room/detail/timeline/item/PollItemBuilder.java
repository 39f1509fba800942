/*
 * Chainable setter contract for a poll model in the timeline, where each method returns the
 * builder so calls can follow one another. It covers the Epoxy identity and layout options, the
 * poll content (event id, question, option states, vote totals and sent or edited flags), the
 * shared message attributes and callback, and bind, unbind and visibility listeners typed to
 * PollItem_ and PollItem.Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import java.util.List;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! Do not include this file in your javadocs.
 */
public interface PollItemBuilder {

  /**
   * The id overloads give the model its stable Epoxy id, built from numbers, text keys or a key
   * paired with a number.
   */
  PollItemBuilder id(@Nullable Number... ids);

  PollItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PollItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  PollItemBuilder id(long id);

  PollItemBuilder id(long id1, long id2);

  PollItemBuilder id(@Nullable CharSequence id);

  PollItemBuilder layout(@LayoutRes int layoutRes);

  PollItemBuilder eventId(String eventId);

  /**
   * Takes a wildcard list, so a list of any PollOptionViewState subtype can be passed without
   * copying.
   */
  PollItemBuilder optionViewStates(
      List<? extends PollOptionViewState> optionViewStates);

  PollItemBuilder pollQuestion(EpoxyCharSequence pollQuestion);

  PollItemBuilder totalVotesText(String totalVotesText);

  PollItemBuilder attributes(AbsMessageItem.Attributes attributes);

  PollItemBuilder callback(TimelineEventController.Callback callback);

  PollItemBuilder edited(boolean edited);

  PollItemBuilder pollSent(boolean pollSent);

  PollItemBuilder highlighted(boolean highlighted);

  PollItemBuilder leftGuideline(int leftGuideline);

  /**
   * The listener types are tied to PollItem_ and its holder, so a callback receives the concrete
   * model rather than a general one.
   */
  PollItemBuilder onBind(
      OnModelBoundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onUnbind(
      OnModelUnboundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> listener);

  /**
   * Lets a grid layout give this model a span width other than the default.
   */
  PollItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
