/*
 * Declares the chainable setters that configure a MessageFileItem_ model before it goes into an
 * Epoxy list. Each method returns the builder, so calls can be strung together, and
 * MessageFileItem_ implements every one of them by returning itself. The listener setters attach
 * callbacks for bind, unbind and visibility events. The other setters carry the file's display and
 * transfer state, plus the model's Epoxy identity, span size and layout.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageFileItemBuilder {
  /**
   * @param onModelBoundListener Model will be bound to a view.
   */
  MessageFileItemBuilder onBind(
      OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model will be unbound from a view.
   */
  MessageFileItemBuilder onUnbind(
      OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onModelUnboundListener);

  /**
   * Registers a callback for coarse visibility state changes; the implementation passes it the
   * model, its holder and the new state.
   */
  MessageFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Registers a callback that receives the visible fractions and pixel sizes of the bound view
   * when they change.
   */
  MessageFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityChangedListener);

  MessageFileItemBuilder filename(String filename);

  MessageFileItemBuilder mxcUrl(String mxcUrl);

  /**
   * Takes a drawable resource id; the annotation lets lint flag any other kind of int passed here.
   */
  MessageFileItemBuilder iconRes(@DrawableRes int iconRes);

  MessageFileItemBuilder izLocalFile(boolean izLocalFile);

  MessageFileItemBuilder izDownloaded(boolean izDownloaded);

  MessageFileItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageFileItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  MessageFileItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageFileItemBuilder highlighted(boolean highlighted);

  MessageFileItemBuilder leftGuideline(int leftGuideline);

  /**
   * The id overloads give the model its identity for list diffing, so a row that should keep its
   * place across updates must get the same id each time.
   */
  MessageFileItemBuilder id(@Nullable CharSequence key);

  MessageFileItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MessageFileItemBuilder id(long id);

  MessageFileItemBuilder id(long id1, long id2);

  MessageFileItemBuilder id(@Nullable CharSequence key, long id);

  MessageFileItemBuilder id(@Nullable Number... ids);

  MessageFileItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Replaces the default layout resource; the annotation lets lint reject ids that are not
   * layouts.
   */
  MessageFileItemBuilder layout(@LayoutRes int layoutRes);
}
