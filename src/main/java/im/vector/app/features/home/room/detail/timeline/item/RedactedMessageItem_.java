/*
 * Builds the timeline list row for a redacted message, layered on RedactedMessageItem and using
 * the base event layout. Callers set the message attributes, the highlight flag and the left
 * guideline through chained setters, each calling onMutation first; Epoxy then creates a
 * RedactedMessageItem.Holder and binds it. Optional bind, unbind and visibility listeners are
 * stored here and called around the superclass callbacks. equals and hashCode cover attributes,
 * highlight flag and guideline, so Epoxy's diff can tell when the row must be rebound.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chains by returning itself from each setter; its only added state is the four optional listener
 * fields.
 */
public class RedactedMessageItem_ extends RedactedMessageItem implements GeneratedModel<RedactedMessageItem.Holder>, RedactedMessageItemBuilder {
  /**
   * Each listener stays null until set, is cleared by reset, and is null-checked before every
   * call.
   */
  private OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public RedactedMessageItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new holder without looking at the parent view.
    return new RedactedMessageItem.Holder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The resource class is written out in full because this file does not import R; layout(int)
    // can override this default.
    return com.aldatia.base_app.R.layout.item_timeline_event_base;
  }

  @Override
  public RedactedMessageItem_ highlighted(boolean highlighted) {
    // The flag is stored through the superclass setter, so highlighted() reads it back through the
    // getter instead of a field.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public RedactedMessageItem_ leftGuideline(int leftGuideline) {
    // Any int is accepted here with no range check; reset puts it back to 0.
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public RedactedMessageItem_ attributes(AbsMessageItem.Attributes attributes) {
    // Attributes are stored by reference and compared with their own equals, so the same data in
    // two builds keeps the models equal.
    onMutation();
    this.attributes = attributes;
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return attributes;
  }

  @Override
  public RedactedMessageItem_ onBind(OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    // Setting a listener also goes through onMutation, because listener presence is part of
    // equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RedactedMessageItem_ onUnbind(OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RedactedMessageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RedactedMessageItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, RedactedMessageItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(RedactedMessageItem.Holder object, int position) {
    // Called once Epoxy has finished binding, so the listener sees the bound holder and its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RedactedMessageItem.Holder object) {
    // Superclass cleanup runs first; the listener is told only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RedactedMessageItem.Holder object) {
    // The listener gets the visibility percentages and pixel sizes before the superclass handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RedactedMessageItem.Holder object) {
    // The state code reaches the listener first and then the superclass, unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * These overloads only delegate to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public RedactedMessageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RedactedMessageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RedactedMessageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RedactedMessageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RedactedMessageItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RedactedMessageItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Order: identity, EpoxyModel fields through super.equals, listener presence, then attributes,
    // highlight and guideline.
    if (this == o) return true;
    if (!(o instanceof RedactedMessageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RedactedMessageItem_ that = (RedactedMessageItem_) o;
    // Listeners count only by being null or not, so swapping one non-null listener for another
    // does not make the models differ.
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
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    // The guideline is the last check, so its result is the overall answer once everything before
    // it has matched.
    return getLeftGuideline() == that.getLeftGuideline();
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals. Example: with no listeners, equal attributes hash a,
    // highlight on and guideline 48, the last two steps give (r*31 + 1)*31 + 48, where r already
    // includes a.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Shows attributes, highlight and guideline ahead of EpoxyModel's own text; the listeners are
    // not printed.
    return "RedactedMessageItem_{" +
        "attributes=" + attributes +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        "}" + super.toString();
  }

  @Override
  public RedactedMessageItem_ reset() {
    // Clears every listener and property back to its default (null, false, 0) before EpoxyModel
    // resets, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }
}
