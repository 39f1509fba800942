/*
 * Wraps the form's submit-button Epoxy model with chainable setters, four optional lifecycle and
 * visibility listeners, and value-based equals and hashCode that Epoxy's diffing uses to decide
 * whether a row must be rebound. Each property setter calls onMutation before writing through to
 * the superclass property, and every setter returns this so calls can be chained. Unbind runs the
 * superclass work and then notifies its listener, while the visibility hooks notify their listener
 * first and then the superclass. equals and hashCode read the same state, counting listeners and
 * the click callback only by whether they are set.
 */
package im.vector.app.features.form;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class FormSubmitButtonItem_ extends FormSubmitButtonItem
    implements GeneratedModel<FormSubmitButtonItem.Holder>, FormSubmitButtonItemBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback is made.
   */
  private OnModelBoundListener<FormSubmitButtonItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the superclass unbind with this model and the holder; null means no callback.
   */
  private OnModelUnboundListener<FormSubmitButtonItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the superclass handles it; null means no callback.
   */
  private OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible height and width as percentages and as sizes, before the superclass sees
   * them; null means no callback.
   */
  private OnModelVisibilityChangedListener<FormSubmitButtonItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Ignores the parent and returns a new, empty Holder for each request.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * No step is taken before binding for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder object, int position) {
  }

  /**
   * Runs once the bind has finished, so the listener sees a fully bound holder along with its
   * position.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbind runs before the listener is told, so the listener observes the holder
   * after that work.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Setting any listener counts as a change, so onMutation runs first; a later call replaces the
   * earlier listener and null clears it.
   */
  @Override
  public FormSubmitButtonItem_ onBind(
      OnModelBoundListener<FormSubmitButtonItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onUnbind(
      OnModelUnboundListener<FormSubmitButtonItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSubmitButtonItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass, so it sees the new state first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this as FormSubmitButtonItem_ so chains
   * keep the concrete type; unlike the property setters, these do not call onMutation here.
   */
  @Override
  public FormSubmitButtonItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * No-argument form reads the value; the one-argument overload below sets it.
   */
  public boolean enabled() {
    return super.getEnabled();
  }

  /**
   * onMutation runs before the write so Epoxy can check that the model may still be changed.
   */
  @Override
  public FormSubmitButtonItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public String buttonTitle() {
    return super.getButtonTitle();
  }

  @Override
  public FormSubmitButtonItem_ buttonTitle(String buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  /**
   * Nullable string resource id; equals compares it by value.
   */
  @StringRes
  public Integer buttonTitleId() {
    return super.getButtonTitleId();
  }

  @Override
  public FormSubmitButtonItem_ buttonTitleId(
      @StringRes Integer buttonTitleId) {
    onMutation();
    super.setButtonTitleId(buttonTitleId);
    return this;
  }

  public Function1<? super View, Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * Only whether a click callback is set affects equals and hashCode, so replacing one non-null
   * callback with another does not by itself make two models unequal.
   */
  @Override
  public FormSubmitButtonItem_ buttonClickListener(
      Function1<? super View, Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  /**
   * The layout, span and visibility setters only delegate and narrow the return type; they call no
   * onMutation in this class.
   */
  @Override
  public FormSubmitButtonItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormSubmitButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores every field this class adds to its default (listeners and click callback null,
   * enabled false, title and title id null) before the superclass reset runs.
   */
  @Override
  public FormSubmitButtonItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEnabled(false);
    super.setButtonTitle(null);
    super.setButtonTitleId(null);
    super.setButtonClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Any other type, or unequal superclass state, returns false before the fields here are
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormSubmitButtonItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormSubmitButtonItem_ that = (FormSubmitButtonItem_) o;
    // Listeners are compared only by whether they are set.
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
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    // Null-safe comparison: two null titles match, while a null title and a non-null title do not.
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    if (getButtonTitleId() != null ? !getButtonTitleId().equals(that.getButtonTitleId()) : that.getButtonTitleId() != null) {
      return false;
    }
    // The click callback is compared only by whether it is set, in line with hashCode adding 1 or
    // 0 for it.
    if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields equals uses into a base-31 polynomial, with set-or-not flags as 1 or 0; int
   * overflow just wraps. For example, two models that differ only in enabled get hashes 31^3 =
   * 29791 apart, because the title, title id and callback terms each multiply by 31 again.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getButtonTitleId() != null ? getButtonTitleId().hashCode() : 0);
    result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows enabled, the title and the title id, leaves out the listeners and the click callback,
   * then appends the superclass string.
   */
  @Override
  public String toString() {
    return "FormSubmitButtonItem_{" +
        "enabled=" + getEnabled() +
        ", buttonTitle=" + getButtonTitle() +
        ", buttonTitleId=" + getButtonTitleId() +
        "}" + super.toString();
  }
}
