/*
 * Builds and configures one timeline text message model for an Epoxy list. Each fluent setter
 * records a change through onMutation, stores the value in the MessageTextItem parent and returns
 * this, so calls can be chained. Optional bound, unbound and visibility listeners are kept in four
 * fields and called around the parent's own lifecycle hooks. equals and hashCode compare the
 * configured properties so Epoxy's diffing can tell when a model changed and its view must be
 * rebound. reset returns every property and listener to its default.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

import java.util.List;

import io.noties.markwon.MarkwonPlugin;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MessageTextItem_ extends MessageTextItem implements GeneratedModel<MessageTextItem.Holder>, MessageTextItemBuilder {
  /**
   * Optional; when set, handlePostBind passes it this model, the holder and the adapter position
   * after each bind.
   */
  private OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; called from unbind only after the parent's unbind has finished with the holder.
   */
  private OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional; receives the model, holder and new visibility state before the parent handles the
   * same change.
   */
  private OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional; receives the visible percentages and pixel sizes before the parent handles the same
   * change.
   */
  private OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageTextItem_() {
    super();
  }

  /**
   * Does nothing before binding; hooks for this model run only after the bind, through
   * handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MessageTextItem.Holder object,
      final int position) {
    /* no op */
  }

  /**
   * Epoxy calls this after bind, so the bound listener sees a holder that already shows this
   * model's values; with no listener nothing happens here.
   */
  @Override
  public void handlePostBind(MessageTextItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Each id overload forwards to the matching EpoxyModel id method and returns this typed as
   * MessageTextItem_, so a chain of calls keeps the concrete type.
   */
  @Override
  public MessageTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageTextItem_ id(long idPart1, long id2) {
    super.id(idPart1, id2);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageTextItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Each property setter calls onMutation before writing, so Epoxy can check that the model is not
   * being changed after it was added to a controller.
   */
  @Override
  public MessageTextItem_ searchForPills(boolean searchForPills) {
    onMutation();
    super.setSearchForPills(searchForPills);
    return this;
  }

  @Override
  public MessageTextItem_ message(EpoxyCharSequence message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  @Override
  public MessageTextItem_ bindingOptions(BindingOptions bindingOptions) {
    onMutation();
    super.setBindingOptions(bindingOptions);
    return this;
  }

  @Override
  public MessageTextItem_ useBigFont(boolean useBigFont) {
    onMutation();
    super.setUseBigFont(useBigFont);
    return this;
  }

  @Override
  public MessageTextItem_ previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever) {
    onMutation();
    super.setPreviewUrlRetriever(previewUrlRetriever);
    return this;
  }

  @Override
  public MessageTextItem_ previewUrlCallback(TimelineEventController.PreviewUrlCallback previewUrlCallback) {
    onMutation();
    super.setPreviewUrlCallback(previewUrlCallback);
    return this;
  }

  @Override
  public MessageTextItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  @Override
  public MessageTextItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public MessageTextItem_ markwonPlugins(List<? extends MarkwonPlugin> markwonPlugins) {
    onMutation();
    super.setMarkwonPlugins(markwonPlugins);
    return this;
  }

  /**
   * Unlike the other setters, this one writes the inherited attributes field directly instead of
   * calling a setter; attributes(), equals, hashCode and reset all use that same field.
   */
  @Override
  public MessageTextItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    this.attributes = attributes;
    return this;
  }

  @Override
  public MessageTextItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageTextItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  /**
   * The listener setters also call onMutation, because whether each listener is set takes part in
   * equals and hashCode.
   */
  @Override
  public MessageTextItem_ onBind(
      OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ onUnbind(
      OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told first and the parent's own handling runs after it; with no
   * listener, only the parent's handling happens.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageTextItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the visibility state hook: the listener gets all four measurements first, then
   * the parent receives them unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * show, show(boolean) and hide only forward to EpoxyModel and return this, so they can sit
   * inside a chain of calls.
   */
  @Override
  public MessageTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageTextItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Runs in the reverse order of binding: the parent unbinds first, then the unbound listener gets
   * the same holder.
   */
  @Override
  public void unbind(MessageTextItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * These getters without a get prefix read back through the parent's getters, so they return
   * whatever the matching setter last stored.
   */
  public boolean searchForPills() {
    return super.getSearchForPills();
  }

  public EpoxyCharSequence message() {
    return super.getMessage();
  }

  public BindingOptions bindingOptions() {
    return super.getBindingOptions();
  }

  public boolean useBigFont() {
    return super.getUseBigFont();
  }

  public PreviewUrlRetriever previewUrlRetriever() {
    return super.getPreviewUrlRetriever();
  }

  public TimelineEventController.PreviewUrlCallback previewUrlCallback() {
    return super.getPreviewUrlCallback();
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  public List<? extends MarkwonPlugin> markwonPlugins() {
    return super.getMarkwonPlugins();
  }

  public AbsMessageItem.Attributes attributes() {
    return attributes;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Clears all four listeners and restores each property to false, null or 0 before the parent's
   * reset, so a reused model keeps no leftover message, renderer or callbacks.
   */
  @Override
  public MessageTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSearchForPills(false);
    super.setMessage(null);
    super.setBindingOptions(null);
    super.setUseBigFont(false);
    super.setPreviewUrlRetriever(null);
    super.setPreviewUrlCallback(null);
    super.setImageContentRenderer(null);
    super.setMovementMethod(null);
    super.setMarkwonPlugins(null);
    attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Only another MessageTextItem_ whose parent state is also equal can match; after that, the
    // fields are checked one at a time and the first difference returns false.
    if (o == this) return true;
    if (!(o instanceof MessageTextItem_)) return false;
    if (!super.equals(o)) return false;
    MessageTextItem_ that = (MessageTextItem_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // bound listeners are equal, and swapping one lambda for another does not by itself count as a
    // change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getSearchForPills() != that.getSearchForPills()) {
      return false;
    }
    // The message, binding options, preview retriever, preview callback and renderer use their own
    // equals, and two nulls count as equal.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getBindingOptions() != null ? !getBindingOptions().equals(that.getBindingOptions()) : that.getBindingOptions() != null) {
      return false;
    }
    if (getUseBigFont() != that.getUseBigFont()) {
      return false;
    }
    if (getPreviewUrlRetriever() != null ? !getPreviewUrlRetriever().equals(that.getPreviewUrlRetriever()) : that.getPreviewUrlRetriever() != null) {
      return false;
    }
    if (getPreviewUrlCallback() != null ? !getPreviewUrlCallback().equals(that.getPreviewUrlCallback()) : that.getPreviewUrlCallback() != null) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    // The movement method and the Markwon plugin list are compared only by null-ness, like the
    // listeners, so replacing one non-null list with a different non-null list leaves the models
    // equal.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    if ((getMarkwonPlugins() == null) != (that.getMarkwonPlugins() == null)) {
      return false;
    }
    // attributes uses its own equals, so a change inside the attributes object makes the models
    // differ.
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field with the usual 31 multiplier; fields compared only by
    // null-ness add 1 when set and 0 when not, so equal models always hash alike. For example,
    // with a parent hash of 7 and only the bound listener set, the first four steps give 218,
    // 6758, 209498 and 6494438.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchForPills() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBindingOptions() != null ? getBindingOptions().hashCode() : 0);
    result = 31 * result + (getUseBigFont() ? 1 : 0);
    result = 31 * result + (getPreviewUrlRetriever() != null ? getPreviewUrlRetriever().hashCode() : 0);
    result = 31 * result + (getPreviewUrlCallback() != null ? getPreviewUrlCallback().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getMarkwonPlugins() != null ? 1 : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // leftGuideline is added as its raw value; int overflow wraps silently, which is harmless
    // because only agreement between equal models matters.
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Lists every property except the four listeners, then appends the parent's own string.
    return "MessageTextItem_{" +
        "searchForPills=" + getSearchForPills() +
        ", message=" + getMessage() +
        ", bindingOptions=" + getBindingOptions() +
        ", useBigFont=" + getUseBigFont() +
        ", previewUrlRetriever=" + getPreviewUrlRetriever() +
        ", previewUrlCallback=" + getPreviewUrlCallback() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", movementMethod=" + getMovementMethod() +
        ", markwonPlugins=" + getMarkwonPlugins() +
        ", attributes=" + attributes +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        "}" + super.toString();
  }

  /**
   * Every instance uses this shared base timeline event layout unless layout(...) sets another
   * one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return com.aldatia.base_app.R.layout.item_timeline_event_base;
  }
}
