/*
 * Epoxy model for a settings row that shows one centered image, chosen by a drawable resource id.
 * It adds to SettingsCenteredImageItem chainable setters, four optional lifecycle and visibility
 * listeners, and equals and hashCode built from those listeners' presence and the drawable id.
 * Epoxy uses these to decide whether a row needs rebinding, so changing the drawable id rebinds
 * the row while replacing one listener with another does not. Binding goes through createNewHolder
 * and then handlePostBind, which notifies the bound listener; unbind lets the base class finish
 * before the unbound listener runs.
 */
package im.vector.app.features.discovery;

import android.view.ViewParent;

import androidx.annotation.DrawableRes;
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

public class SettingsCenteredImageItem_ extends SettingsCenteredImageItem implements GeneratedModel<SettingsCenteredImageItem.Holder>, SettingsCenteredImageItemBuilder {
  /**
   * Called after each bind with the model, holder and position; it is set by onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once super.unbind has run.
   */
  private OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Visibility listeners, each called before the base class's own handler; only whether each is
   * set counts in equals.
   */
  private OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listeners count only by presence, and the drawable id is an int compared with !=. So two
   * models with the same image and the same set of non-null listeners are equal even if the
   * listener instances differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsCenteredImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsCenteredImageItem_ that = (SettingsCenteredImageItem_) o;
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
    if (getDrawableRes() != that.getDrawableRes()) {
      return false;
    }
    return true;
  }

  /**
   * Keeps hashCode consistent with equals: each listener adds 1 when set, and the drawable id is
   * added as is. For example, with no listeners and drawableRes 5, the result is 31^5 *
   * super.hashCode() + 5, computed in int arithmetic, so it may wrap.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getDrawableRes();
    return result;
  }

  /**
   * Prints only the drawable id, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("SettingsCenteredImageItem_{drawableRes=").append(getDrawableRes())
        .append("}").append(super.toString()).toString();
  }

  @Override
  public SettingsCenteredImageItem.Holder createNewHolder(ViewParent parent) {
    return new SettingsCenteredImageItem.Holder();
  }

  /**
   * Empty: no work is needed before bind, since the bound listener runs afterwards in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingsCenteredImageItem.Holder object,
      int position) {

  }

  @Override
  public void handlePostBind(SettingsCenteredImageItem.Holder object, int position) {
    OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  /**
   * The base class finishes with the holder before the unbound listener sees it.
   */
  @Override
  public void unbind(SettingsCenteredImageItem.Holder object) {
    super.unbind(object);
    OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * Like the other setters, this calls onMutation() before writing and returns this for chaining.
   */
  @Override
  public SettingsCenteredImageItem_ onBind(
      OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onUnbind(
      OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the state to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SettingsCenteredImageItem.Holder object) {
    OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener, then to the base class, in that
   * order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsCenteredImageItem.Holder object) {
    OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Writes through the base class's setter; the value is a drawable resource id, as the annotation
   * marks.
   */
  @Override
  public SettingsCenteredImageItem_ drawableRes(@DrawableRes int drawableRes) {
    onMutation();
    super.setDrawableRes(drawableRes);
    return this;
  }

  @DrawableRes
  public int drawableRes() {
    return super.getDrawableRes();
  }

  /**
   * Clears the four listeners and sets the drawable id to 0, the int default, before the base
   * class resets its own state. Afterwards the model can be reused.
   */
  @Override
  public SettingsCenteredImageItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDrawableRes(0);

    super.reset();
    return this;
  }

  /**
   * The remaining overrides delegate to EpoxyModel and return this as SettingsCenteredImageItem_,
   * so chains keep this type.
   */
  @Override
  public SettingsCenteredImageItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload hands its values to EpoxyModel, which sets the id Epoxy uses to match this
   * model with its earlier row.
   */
  @Override
  public SettingsCenteredImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SettingsCenteredImageItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
