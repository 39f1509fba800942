/*
 * Declares the chainable setters that configure a MessageImageVideoItem_ model for an image or
 * video message in the timeline. Each call returns the builder, so a row can be configured in one
 * expression. Besides the Epoxy identity, span size, layout and the four lifecycle listeners, the
 * builder carries a renderer with its mode and media data, a playable flag, the message
 * attributes, highlight and guideline values, upload tracking and a click handler.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface MessageImageVideoItemBuilder {
  /**
   * @param onModelBoundListener Model will be bound to a view.
   */
  MessageImageVideoItemBuilder onBind(
      OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound from a view.
   */
  MessageImageVideoItemBuilder onUnbind(
      OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelUnboundListener);

  /**
   * Registers a callback for coarse visibility state changes of the bound view.
   */
  MessageImageVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Registers a callback that receives the visible fractions and pixel sizes of the bound view.
   */
  MessageImageVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityChangedListener);

  /**
   * The mode and data types are nested in ImageContentRenderer, which ties this setter and the
   * next two to that renderer.
   */
  MessageImageVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  MessageImageVideoItemBuilder mode(ImageContentRenderer.Mode mode);

  MessageImageVideoItemBuilder mediaData(ImageContentRenderer.Data mediaData);

  MessageImageVideoItemBuilder playable(boolean playable);

  MessageImageVideoItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageImageVideoItemBuilder highlighted(boolean highlighted);

  /**
   * Takes the binder used to follow an upload for this row, the same binder type the file item
   * builder accepts.
   */
  MessageImageVideoItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  /**
   * Takes a Kotlin function of the clicked View; a Java lambda passed here must return
   * Unit.INSTANCE.
   */
  MessageImageVideoItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  MessageImageVideoItemBuilder leftGuideline(int leftGuideline);

  /**
   * As in the file item builder, the id overloads set the identity used when lists are diffed, so
   * a row that should keep its place must get the same id on each update.
   */
  MessageImageVideoItemBuilder id(@Nullable CharSequence key);

  MessageImageVideoItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MessageImageVideoItemBuilder id(long id);

  MessageImageVideoItemBuilder id(long id1, long id2);

  MessageImageVideoItemBuilder id(@Nullable CharSequence key, long id);

  MessageImageVideoItemBuilder id(@Nullable Number... ids);

  MessageImageVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Replaces the model's default layout resource; the annotation lets lint reject ids that are not
   * layouts.
   */
  MessageImageVideoItemBuilder layout(@LayoutRes int layoutRes);
}
