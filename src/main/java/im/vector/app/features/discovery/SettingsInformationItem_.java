/*
 * Wraps SettingsInformationItem as an Epoxy model carrying a message string and a text color, with
 * chainable setters, four optional lifecycle listeners and value-based equality. Setters call
 * onMutation before writing and return this; message is written straight to the inherited field
 * while textColor goes through the base setter. Epoxy's bind, unbind and visibility callbacks
 * reach the listeners through handlePostBind, unbind, onVisibilityChanged and
 * onVisibilityStateChanged, and equals and hashCode decide whether Epoxy treats a rebuilt model as
 * changed.
 */
package im.vector.app.features.discovery;

import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class SettingsInformationItem_ extends SettingsInformationItem
 implements GeneratedModel<SettingsInformationItem.Holder>, SettingsInformationItemBuilder {
  /**
   * Each listener slot starts null and is filled only by its matching setter; reset nulls all
   * four.
   */
  private OnModelBoundListener<SettingsInformationItem_, SettingsInformationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsInformationItem_, SettingsInformationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work is needed, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsInformationItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SettingsInformationItem.Holder object, int position) {
    // Notifies the bound listener, if any, with this model, the holder and the adapter position
    // Epoxy supplied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsInformationItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsInformationItem_ that = (SettingsInformationItem_) o;
    // Listeners count only as set or unset: two models with different non-null listeners are still
    // equal, so a new lambda on each rebuild does not by itself make Epoxy rebind.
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
    // message is compared by value; null equals only null, so a model with null and one with an
    // empty string differ.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    // The color int is compared directly, so any change in any channel makes the models differ.
    if (getTextColor() != that.getTextColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Built in the same order as equals so equal models hash alike, with each listener adding 1 or
    // 0. With message null, if R is the value after the listener steps, the result is 31 * (31 *
    // R) + textColor.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + getTextColor();
    return result;
  }

  @Override
  public String toString() {
    // Prints message and textColor before the base string; the listeners are omitted.
    return StringBuilderFactory.newBuilder("SettingsInformationItem_{message=").append(message)
        .append(", textColor=").append(getTextColor())
        .append("}")
        .append(super.toString()).toString();
  }

  @Override
  public SettingsInformationItem.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new empty holder each time.
    return new SettingsInformationItem.Holder();
  }

  @Override
  public SettingsInformationItem_ message(String message) {
    // onMutation first, so Epoxy can catch a change to a model already given to a controller; the
    // value then goes directly into the inherited message field.
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * Reads the field without calling onMutation.
   */
  public String message() {
    return message;
  }

  @Override
  public SettingsInformationItem_ textColor(@ColorInt int textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  @ColorInt
  public int textColor() {
    return super.getTextColor();
  }

  @Override
  public SettingsInformationItem_ onBind(
      OnModelBoundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener) {
    // Setting a listener counts as a mutation because whether it is set is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onUnbind(
      OnModelUnboundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, SettingsInformationItem.Holder holder) {
    // Listener first, then the base class with the same arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SettingsInformationItem.Holder holder) {
    // Same order: the listener is told, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SettingsInformationItem_ reset() {
    // Clears all four listeners, sets message to null and textColor to 0, then runs the base
    // reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    super.setTextColor(0);
    super.reset();
    return this;
  }

  @Override
  public void unbind(SettingsInformationItem.Holder object) {
    // The base unbind runs first, then the unbound listener gets this model and the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettingsInformationItem_ id(@Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsInformationItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsInformationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsInformationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsInformationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsInformationItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
