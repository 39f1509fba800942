/*
 * Wraps the edit-text settings row model in a fluent API in which each setter returns this, so a
 * settings screen can set hint, value, focus, description, error, progress, input type and
 * interaction listener in one chain. Each property setter calls onMutation before writing through
 * to the superclass. equals and hashCode cover all of these properties, so Epoxy's diffing can
 * tell when a row must be rebound. Four optional lifecycle listeners are kept here and fired from
 * the bind, unbind and visibility callbacks. reset sets them and these properties back to null or
 * false.
 */
package im.vector.app.features.discovery;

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
 * Epoxy model for [SettingsEditTextItem] with builder setters and listener hooks.
 */
public class SettingsEditTextItem_ extends SettingsEditTextItem
    implements GeneratedModel<SettingsEditTextItem.Holder>, SettingsEditTextItemBuilder {
  /**
   * Fired from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the superclass has torn the holder down.
   */
  private OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityStateChanged before the superclass sees the new state.
   */
  private OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityChanged with the visible percentages and view sizes.
   */
  private OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsEditTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsEditTextItem_ that = (SettingsEditTextItem_) o;
    // Listeners are compared only by presence, not identity. Two models that each hold a different
    // bound listener still count as equal, so swapping only a lambda does not make the diff rebind
    // the row.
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
    // Null-safe comparison: two nulls are equal, but one null against a value is not.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    // Primitive booleans are compared directly.
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
      return false;
    }
    if (getInProgress() != that.getInProgress()) {
      return false;
    }
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
      return false;
    }
    // Unlike the four lifecycle listeners, the interaction listener is compared with equals.
    // Replacing it with another object makes the models unequal unless that object's equals says
    // otherwise.
    if (getInteractionListener() != null ? !getInteractionListener().equals(that.getInteractionListener()) : that.getInteractionListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash the same, and listeners add only 1 or 0. Example:
    // with super hash h and only the bound listener set, the four listener steps give 31h+1, then
    // 961h+31, then 29791h+961, then 923521h+29791. Int overflow simply wraps, which is fine for a
    // hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
    result = 31 * result + (getInProgress() ? 1 : 0);
    result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
    result = 31 * result + (getInteractionListener() != null ? getInteractionListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's properties, then appends the superclass text after the closing brace.
    return "SettingsEditTextItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", requestFocus=" + getRequestFocus() +
        ", descriptionText=" + getDescriptionText() +
        ", errorText=" + getErrorText() +
        ", inProgress=" + getInProgress() +
        ", inputType=" + getInputType() +
        ", interactionListener=" + getInteractionListener() +
        "}" + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Ignores the parent; every call returns a fresh, unbound Holder.
    return new Holder();
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsEditTextItem.Holder o,
                            final int position) {
  }

  @Override
  public void handlePostBind(final SettingsEditTextItem.Holder object, final int position) {
    // Runs after the bind with the adapter position, so the listener sees a fully bound holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SettingsEditTextItem.Holder object) {
    // Superclass teardown runs first; the listener then receives the already unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettingsEditTextItem_ hide() {
    // Delegates and returns this so hide can sit in a chain.
    super.hide();
    return this;
  }

  /**
   * The hint
   */
  public SettingsEditTextItem_ hint(String hint) {
    // Calls onMutation before the field changes, giving the base EpoxyModel a chance to check the
    // change. The same order is used in every setter here.
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * Plain read through the superclass getter with no mutation check.
   */
  public String hint() {
    return super.getHint();
  }

  /**
   * The current value to display
   */
  public SettingsEditTextItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  /**
   * The request focus value
   */
  public SettingsEditTextItem_ requestFocus(boolean requestFocus) {
    // requestFocus takes part in equals, so flipping it alone makes the diff rebind the row.
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  public boolean requestFocus() {
    return super.getRequestFocus();
  }

  public SettingsEditTextItem_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  public String descriptionText() {
    return super.getDescriptionText();
  }

  /**
   * The error text
   */
  public SettingsEditTextItem_ errorText(String errorText) {
    onMutation();
    super.setErrorText(errorText);
    return this;
  }

  public String errorText() {
    return super.getErrorText();
  }

  /**
   * inProgress is part of equals and hashCode, so toggling it rebinds the row.
   */
  public SettingsEditTextItem_ inProgress(boolean inProgress) {
    onMutation();
    super.setInProgress(inProgress);
    return this;
  }

  public boolean inProgress() {
    return super.getInProgress();
  }

  /**
   * The edit text input type
   */
  public SettingsEditTextItem_ inputType(Integer inputType) {
    // A boxed Integer, so null is a valid value; reset uses null as its cleared state.
    onMutation();
    super.setInputType(inputType);
    return this;
  }

  public Integer inputType() {
    return super.getInputType();
  }

  /**
   * Compared with equals, so passing a new listener object can count as a content change.
   */
  public SettingsEditTextItem_ interactionListener(SettingsEditTextItem.Listener interactionListener) {
    onMutation();
    super.setInteractionListener(interactionListener);
    return this;
  }

  public SettingsEditTextItem.Listener interactionListener() {
    return super.getInteractionListener();
  }

  @Override
  public SettingsEditTextItem_ show() {
    // Visibility changes delegate to the superclass without calling onMutation here.
    super.show();
    return this;
  }

  @Override
  public SettingsEditTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsEditTextItem_ onBind(
      OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelBoundListener) {
    // Replaces any earlier bound listener; passing null removes it. This changes the result of
    // equals, which checks only whether each listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onUnbind(
      OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int totalViewHeight, int totalViewWidth, Holder object) {
    // The external listener runs before the superclass handles the same change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       Holder object) {
    // The listener is notified first, then the superclass receives the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SettingsEditTextItem_ id(long id) {
    // Each id overload delegates unchanged and returns this to keep the chain typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(@Nullable CharSequence key1,
                                  @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettingsEditTextItem_ layout(@LayoutRes int layoutRes) {
    // Delegates to the base layout setter and returns this.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsEditTextItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Passing null is allowed, as the annotation shows.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SettingsEditTextItem_ reset() {
    // The listeners are cleared first, then each property goes back to null or false, and
    // super.reset runs last. Unlike the setters, this path does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setRequestFocus(false);
    super.setDescriptionText(null);
    super.setErrorText(null);
    super.setInProgress(false);
    super.setInputType(null);
    super.setInteractionListener(null);
    super.reset();
    return this;
  }
}
