/*
 * Model for a button row that keeps text, click action, text color and icon on the superclass and
 * adds four optional listener callbacks. Chainable setters write each attribute and return this,
 * and the attribute setters and listener setters call onMutation before changing state. The
 * binding and visibility hooks forward to whichever listeners are stored. reset clears listeners
 * and attributes together, and equals and hashCode compare text, color and icon by value but
 * lambdas and listeners only by whether they are set.
 */
package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for {@link GenericButtonItem} with chainable setters and model listeners.
 */
public class GenericButtonItem_ extends GenericButtonItem implements GeneratedModel<GenericButtonItem.Holder>, GenericButtonItemBuilder {
  /**
   * Listener slots, null when unset; each is written only by its chainable setter and cleared by
   * reset, and every hook checks for null before calling.
   */
  private OnModelBoundListener<GenericButtonItem_, GenericButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericButtonItem_, GenericButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericButtonItem_, GenericButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericButtonItem_, GenericButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public GenericButtonItem_ buttonClickAction(
      Function1<? super View, Unit> buttonClickAction) {
    // onMutation runs before the value changes, as in every attribute and listener setter here.
    onMutation();
    super.setButtonClickAction(buttonClickAction);
    return this;
  }

  /**
   * No-argument overload reads back the stored action so callers can inspect the model after
   * building it.
   */
  public Function1<? super View, Unit> buttonClickAction() {
    return super.getButtonClickAction();
  }

  @Override
  public GenericButtonItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty Holder per call; the superclass binding fills it from the inflated view.
    return new GenericButtonItem.Holder();
  }

  @Override
  public GenericButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericButtonItem_ iconRes(@DrawableRes Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @DrawableRes
  public Integer iconRes() {
    return super.getIconRes();
  }

  /**
   * Replaces any earlier bound listener; passing null removes it, since handlePostBind skips a
   * null slot.
   */
  @Override
  public GenericButtonItem_ onBind(
      OnModelBoundListener<GenericButtonItem_, GenericButtonItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GenericButtonItem_ onUnbind(
      OnModelUnboundListener<GenericButtonItem_, GenericButtonItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Sets every listener and attribute to null before super.reset, so a reused model keeps nothing
   * from its earlier setup; note that iconRes and textColor become null rather than a default
   * resource or color.
   */
  @Override
  public GenericButtonItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setButtonClickAction(null);
    super.setTextColor(null);
    super.setIconRes(null);
    super.reset();
    return this;
  }

  @Override
  public GenericButtonItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public GenericButtonItem_ textColor(@ColorInt Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  @ColorInt
  public Integer textColor() {
    return super.getTextColor();
  }

  @Override
  public GenericButtonItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericButtonItem_ spanSizeOverride(@Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Empty because no per-bind work happens before the superclass binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericButtonItem.Holder object,
      final int position) {
  }

  /**
   * Runs after binding with the adapter position; without a bound listener nothing happens.
   */
  @Override
  public void handlePostBind(final GenericButtonItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Lists text, color and icon only; the click action and listeners are left out because lambdas
   * have no useful text form.
   */
  @Override
  public String toString() {
    return "GenericButtonItem_{"
        + "text=" + getText()
        + ", textColor=" + getTextColor()
        + ", iconRes=" + getIconRes()
        + "}"
        + super.toString();
  }

  /**
   * Two models with text "Save", the same color and icon, and different click lambdas are equal;
   * if only one of them has a click action, they differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericButtonItem_)) return false;
    if (!super.equals(o)) return false;
    GenericButtonItem_ that = (GenericButtonItem_) o;
    // Listeners count only by presence, so swapping one non-null listener for another doesn't make
    // the models unequal.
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
    // Null-safe value check: both texts null counts as equal, one null and one set does not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getButtonClickAction() == null) != (that.getButtonClickAction() == null)) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike; presence-only fields add 1 or 0. With superclass
   * hash h and everything else null, the result is h multiplied by 31 eight times, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getButtonClickAction() != null ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(GenericButtonItem.Holder holder) {
    // Superclass unbinding runs first, so the unbound listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      GenericButtonItem.Holder object) {
    // The listener hears the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericButtonItem.Holder object) {
    // Forwards the visible percentages and pixel sizes unchanged, then lets the superclass react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Delegates to super.show and returns this only to keep the chain typed as this class.
   */
  @Override
  public GenericButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Same rules as onBind: onMutation first, then the slot is overwritten, and null disables the
   * callback.
   */
  @Override
  public GenericButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericButtonItem_, GenericButtonItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public GenericButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericButtonItem_, GenericButtonItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * The id overloads pass straight to the superclass and only narrow the return type so chaining
   * keeps working with this model's setters.
   */
  @Override
  public GenericButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericButtonItem_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public GenericButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericButtonItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericButtonItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericButtonItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
