/*
 * Concrete verification-request list model: it stores the row's data, adds optional bind, unbind
 * and visibility listeners, and gives Epoxy a new Holder and a default layout. Attributes go into
 * the inherited field directly, while callback, highlighted and leftGuideline go through the base
 * class setters. Every setter calls onMutation before writing and returns the model, so calls can
 * be chained. Listeners count in equals and hashCode only by whether they are set, but the four
 * data values are compared by value, so a change to any of them makes Epoxy rebind the row.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class VerificationRequestItem_ extends VerificationRequestItem
    implements GeneratedModel<VerificationRequestItem.Holder>, VerificationRequestItemBuilder {
  /**
   * Run from handlePostBind after each bind; null means no callback. The other three listener
   * fields follow the same pattern for unbind and visibility events.
   */
  private OnModelBoundListener<VerificationRequestItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true; 
    if (!(o instanceof VerificationRequestItem_)) return false; 
    // super.equals covers the base model state, so only the fields this class adds are checked
    // after it.
    if (!super.equals(o)) return false; 
    VerificationRequestItem_ that = (VerificationRequestItem_) o;
    // Presence-only checks, so a new listener lambda on each build does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false; 
    // Two null attributes are equal, but null and non-null are not; otherwise the attributes' own
    // equals decides.
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    // Goes through the getter because the callback is stored in the base class; without a custom
    // equals, two different callback instances are unequal.
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each data field is folded in with factor 31; a null attributes or callback adds 0, which
    // keeps the hash consistent with equals.
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The guideline is added as it is, so with every earlier step giving h, a guideline of 16
    // gives 31*h + 16.
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data values inside the braces, and the base class text follows the closing
    // brace.
    return StringBuilderFactory.create("VerificationRequestItem_{attributes=")
        .append(attributes)
        .append(", callback=").append(getCallback())
        .append(", highlighted=").append(getHighlighted())
        .append(", leftGuideline=").append(getLeftGuideline())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Runs after the bind, so the listener sees a holder the base class has already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public VerificationRequestItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Left empty because this model has nothing to check before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder object,
      final int position) {
  }

  @Override
  public VerificationRequestItem_ highlighted(boolean highlighted) {
    // onMutation must come before the setter so that a model already added to a controller fails
    // before its state changes.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public VerificationRequestItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public VerificationRequestItem_ onBind(
      OnModelBoundListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerificationRequestItem_ onUnbind(
      OnModelUnboundListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerificationRequestItem_ reset() {
    // Every listener and data value goes back to its default (null, false or 0) before super.reset
    // clears the base state, so a reset model equals a new one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attributes = null;
    // The values that live in the base class are written through its setters, as the fluent
    // setters below also do.
    super.setCallback(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public VerificationRequestItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerificationRequestItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VerificationRequestItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerificationRequestItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerificationRequestItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerificationRequestItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationRequestItem_, im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerificationRequestItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerificationRequestItem_ attributes(Attributes attributes) {
    onMutation();
    // Unlike the other data setters, this writes the inherited field directly after onMutation.
    this.attributes = attributes;
    return this;
  }

  @Override
  public VerificationRequestItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  /**
   * The read accessors do not call onMutation, so they can be used at any time, even after the
   * model has been added.
   */
  public Attributes attributes() {
    return attributes;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder stays empty until Epoxy binds it to the inflated
    // view.
    return new Holder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used only when layout() has not set another one.
    return com.aldatia.base_app.R.layout.item_timeline_event_base_state;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener runs before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Same order as onVisibilityChanged: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The base class unbinds first, so the listener sees the holder after that cleanup, which is
    // the reverse of the visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
