/*
 * Epoxy model for a settings row with a button. It extends SettingsButtonItem with chainable
 * setters, four optional lifecycle and visibility listeners, and value-based equals and hashCode.
 * Each value setter calls onMutation() before writing and returns this, so a controller can build
 * the model in one chain. Epoxy compares models with equals and hashCode to decide whether a row
 * needs rebinding. During a bind, createNewHolder supplies the holder and handlePostBind notifies
 * the bound listener; unbind lets the base class finish first and then tells the unbound listener.
 */
package im.vector.app.features.discovery;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class SettingsButtonItem_ extends SettingsButtonItem implements GeneratedModel<SettingsButtonItem.Holder>, SettingsButtonItemBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; it is set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, only after super.unbind has finished with the holder.
   */
  private OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base class does; only whether it is set affects
   * equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives changes in the visible percentages and pixel sizes before the base class does.
   */
  private OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listeners and the click callback count only by presence. Two models that each hold a different
   * non-null lambda still compare equal, so recreating a lambda on every build does not force a
   * rebind, but a model with a listener never equals one without. colorProvider, title, title id
   * and style are compared by value, and null on both sides counts as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsButtonItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsButtonItem_ that = (SettingsButtonItem_) o;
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
    if (colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null) {
      return false;
    }
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    if (getButtonTitleId() != null ? !getButtonTitleId().equals(that.getButtonTitleId()) : that.getButtonTitleId() != null) {
      return false;
    }
    if (getButtonStyle() != null ? !getButtonStyle().equals(that.getButtonStyle()) : that.getButtonStyle() != null) {
      return false;
    }
    return (getButtonClickListener() == null) == (that.getButtonClickListener() == null);
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener and the click callback adds 1 if
   * set or 0 if not. For example, with only the bound listener set, the first step gives 31 *
   * super.hashCode() + 1, and the next three steps each multiply by 31 and add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colorProvider != null ? colorProvider.hashCode() : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getButtonTitleId() != null ? getButtonTitleId().hashCode() : 0);
    result = 31 * result + (getButtonStyle() != null ? getButtonStyle().hashCode() : 0);
    result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the value fields and then the base model's own text; the listeners and the click
   * callback are left out.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("SettingsButtonItem_{colorProvider=").append(colorProvider)
        .append(", buttonTitle=").append(getButtonTitle())
        .append(", buttonTitleId=").append(getButtonTitleId())
        .append(", buttonStyle=").append(getButtonStyle())
        .append("}").append(super.toString()).toString();
  }

  @Override
  public SettingsButtonItem.Holder createNewHolder(ViewParent parent) {
    return new SettingsButtonItem.Holder();
  }

  /**
   * Nothing runs before bind here; the bound listener is called only after binding, from
   * handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingsButtonItem.Holder object, int position) {

  }

  /**
   * Reads the field into a local once, then calls the listener with this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(SettingsButtonItem.Holder object, int position) {
    OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  /**
   * super.unbind runs first so the base class finishes with the holder before the listener is
   * told.
   */
  @Override
  public void unbind(SettingsButtonItem.Holder object) {
    super.unbind(object);
    OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * Like every value setter here, this calls onMutation() before writing, so Epoxy's check against
   * changing a model already added to a controller runs first. colorProvider is written directly,
   * unlike the fields below, which go through the base class's setters.
   */
  @Override
  public SettingsButtonItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  public ColorProvider colorProvider() {
    return colorProvider;
  }

  /**
   * Only the listener's presence counts in equals, so passing a new instance on each build does
   * not mark the model as changed.
   */
  @Override
  public SettingsButtonItem_ onBind(
      OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onUnbind(
      OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the listener first and then the base class with the same state value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsButtonItem.Holder object) {
    OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible fractions and pixel sizes of the holder's view to the listener, then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsButtonItem.Holder object) {
    OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stored through the base class setter. buttonTitle and buttonTitleId are kept as separate
   * fields, and both take part in equals and hashCode.
   */
  @Override
  public SettingsButtonItem_ buttonTitle(String buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  public String buttonTitle() {
    return super.getButtonTitle();
  }

  @Override
  public SettingsButtonItem_ buttonTitleId(@StringRes Integer buttonTitleId) {
    onMutation();
    super.setButtonTitleId(buttonTitleId);
    return this;
  }

  @StringRes
  public Integer buttonTitleId() {
    return super.getButtonTitleId();
  }

  @Override
  public SettingsButtonItem_ buttonStyle(ButtonStyle buttonStyle) {
    onMutation();
    super.setButtonStyle(buttonStyle);
    return this;
  }

  public ButtonStyle buttonStyle() {
    return super.getButtonStyle();
  }

  /**
   * Only whether a click callback is set affects equals and hashCode, so swapping one callback for
   * another does not, by itself, change the model in Epoxy's diffing.
   */
  @Override
  public SettingsButtonItem_ buttonClickListener(
      Function1<? super View, Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function1<? super View, Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * Returns the model to its empty state so it can be reused. Every listener and value field goes
   * back to null, and the base class resets its own state last.
   */
  @Override
  public SettingsButtonItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    colorProvider = null;
    super.setButtonTitle(null);

    super.setButtonTitleId(null);

    super.setButtonStyle(null);

    super.setButtonClickListener(null);

    super.reset();
    return this;
  }

  /**
   * This and the following overrides only delegate to EpoxyModel and return this typed as
   * SettingsButtonItem_, so a chain can go on with this class's own setters.
   */
  @Override
  public SettingsButtonItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SettingsButtonItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsButtonItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its values to EpoxyModel, which derives the model's id from them;
   * matching ids let Epoxy pair this model with the row it had before.
   */
  @Override
  public SettingsButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
