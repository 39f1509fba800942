/*
 * Wraps ExpandableTextItem as an Epoxy model with chainable setters for the text content, the line
 * limit and the movement method, plus four optional listeners for bind, unbind and visibility
 * events. Each setter calls onMutation() first so Epoxy can check the model may still be changed,
 * then stores the value and returns this for chaining. During binding, Epoxy calls handlePreBind,
 * which does nothing here, and handlePostBind, which reports to the bound listener; unbind runs
 * the superclass teardown before the unbound listener. equals and hashCode decide whether two
 * models count as the same for diffing, and reset puts every field back to its default.
 */
package im.vector.app.core.epoxy;

import android.text.method.MovementMethod;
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

public class ExpandableTextItem_ extends ExpandableTextItem
    implements GeneratedModel<ExpandableTextItem.Holder>, ExpandableTextItemBuilder {
  /**
   * Set through onBind and called from handlePostBind; null means no bind callback.
   */
  private OnModelBoundListener<ExpandableTextItem_, ExpandableTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called after the superclass unbind has finished.
   */
  private OnModelUnboundListener<ExpandableTextItem_, ExpandableTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The two visibility listeners are called before the superclass handlers, so each sees the event
   * before ExpandableTextItem reacts to it.
   */
  private OnModelVisibilityStateChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(ExpandableTextItem.Holder holder) {
    // Teardown happens first, so the listener gets a holder that the base model has already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Empty because this model has nothing to check on the view holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandableTextItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ExpandableTextItem.Holder object, final int position) {
    // Runs once the bind is complete, so the listener gets the fully bound holder and its adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ExpandableTextItem_ onBind(
      OnModelBoundListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener) {
    // Checking happens before the assignment, so a model that may no longer change is rejected
    // before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableTextItem_ onUnbind(
      OnModelUnboundListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableTextItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; parent is not used here.
    return new ExpandableTextItem.Holder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ExpandableTextItem.Holder object) {
    // Reports the event to the listener before the base model handles it, for example when the
    // view becomes fully visible.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides pass the call to the superclass
   * unchanged and only narrow the return type, so a chain such as id(1).content(s) keeps the
   * ExpandableTextItem_ type.
   */
  @Override
  public ExpandableTextItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExpandableTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Reuses the superclass checks first, so two models with different ids or layouts are unequal
    // before any field here is compared.
    if (!(o instanceof ExpandableTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableTextItem_ that = (ExpandableTextItem_) o;
    // Listeners are compared only for presence. A model with a bound listener differs from one
    // without any, but swapping one listener for another leaves the models equal.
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
    // Content is compared by value, and two null contents count as equal.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (getMaxLines() != that.getMaxLines()) {
      return false;
    }
    // Only presence counts here as well: two models with different non-null movement methods are
    // equal, so a change from one to another does not show up as a change.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a term in the same order, using the same values equals uses. For example,
    // with a superclass hash of 5, no listeners, null content, maxLines 3 and a movement method
    // set, the steps give 5, 155, 4805, 148955, 4617605, 143145755, 143145758 and 143145758*31+1,
    // which overflows int and wraps like any Java hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + getMaxLines();
    result = 31 * result + (getMovementMethod() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints only this model's three fields; listeners are left out, and the superclass text is
    // added at the end.
    return "ExpandableTextItem_{"
        + "content=" + content
        + ", maxLines=" + getMaxLines()
        + ", movementMethod=" + getMovementMethod()
        + "}"
        + super.toString();
  }

  @Override
  public ExpandableTextItem_ reset() {
    // Drops every listener so a reused model fires nothing until new ones are set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    content = null;
    // Writes through the superclass setters directly, without onMutation, so reset works no matter
    // the mutation state; it leaves maxLines at 0 and no movement method.
    super.setMaxLines(0);
    super.setMovementMethod(null);
    super.reset();
    return this;
  }

  @Override
  public ExpandableTextItem_ content(String content) {
    // The content field belongs to the superclass and is written directly; null is accepted and
    // equals treats it as empty.
    onMutation();
    this.content = content;
    return this;
  }

  /**
   * Returns the stored content, which is null after reset or if content was never set.
   */
  public String content() {
    return content;
  }

  @Override
  public ExpandableTextItem_ maxLines(int maxLines) {
    onMutation();
    // The limit is kept by the superclass setter; maxLines() reads it back with getMaxLines, and
    // equals compares it by value.
    super.setMaxLines(maxLines);
    return this;
  }

  public int maxLines() {
    return super.getMaxLines();
  }

  @Override
  public ExpandableTextItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    // Stored by the superclass; only whether it is null affects equals and hashCode.
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }
}
