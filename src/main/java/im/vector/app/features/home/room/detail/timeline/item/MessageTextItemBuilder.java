/*
 * Declares the chainable builder for the text message timeline model, with each setter returning a
 * MessageTextItemBuilder so calls can be chained. Content setters take the message text,
 * formatting plugins, link movement handling, image rendering and URL preview support. The
 * remaining methods cover ids, layout, span size and the four lifecycle listeners, all typed to
 * MessageTextItem_ and its Holder so callbacks get the concrete model.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

import java.util.List;

import io.noties.markwon.MarkwonPlugin;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageTextItemBuilder {
  /**
   * @param attributes Attributes of the base message item.
   */
  MessageTextItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * The two boolean flags and the binding options are passed to the model unchanged; this
   * interface does not decide what they do.
   */
  MessageTextItemBuilder useBigFont(boolean useBigFont);

  MessageTextItemBuilder searchForPills(boolean searchForPills);

  MessageTextItemBuilder bindingOptions(BindingOptions bindingOptions);

  MessageTextItemBuilder highlighted(boolean highlighted);

  MessageTextItemBuilder leftGuideline(int leftGuideline);

  /**
   * The preview callback and the retriever are separate setters, so a caller may set one without
   * the other.
   */
  MessageTextItemBuilder previewUrlCallback(TimelineEventController.PreviewUrlCallback previewUrlCallback);

  MessageTextItemBuilder previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever);

  MessageTextItemBuilder movementMethod(MovementMethod movementMethod);

  MessageTextItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  /**
   * The message is given as an EpoxyCharSequence and not a plain CharSequence.
   */
  MessageTextItemBuilder message(EpoxyCharSequence message);

  /**
   * The wildcard type accepts a list of any MarkwonPlugin subtype.
   */
  MessageTextItemBuilder markwonPlugins(List<? extends MarkwonPlugin> markwonPlugins);

  /**
   * The six id overloads build the model's key from longs, char sequences or numbers, so callers
   * can use whichever key they already have.
   */
  MessageTextItemBuilder id(long id);

  MessageTextItemBuilder id(long id, long id2);

  MessageTextItemBuilder id(@Nullable CharSequence key);

  MessageTextItemBuilder id(@Nullable CharSequence key, long id);

  MessageTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  MessageTextItemBuilder id(@Nullable Number... ids);

  MessageTextItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener is typed to MessageTextItem_ and MessageTextItem.Holder, so a callback can read
   * the model's fields without a cast.
   */
  MessageTextItemBuilder onBind(OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener);

  MessageTextItemBuilder onUnbind(OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener);

  MessageTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityChangedListener);

  MessageTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * The callback may be null, as the annotation allows.
   */
  MessageTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
