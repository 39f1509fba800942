/*
 * Wraps the form's switch row Epoxy model with chainable setters, four optional lifecycle and
 * visibility listeners, and value-based equals and hashCode that drive Epoxy's decision to rebind
 * a row. Each property setter calls onMutation and then writes through to the superclass property,
 * returning this so calls chain. Bind and unbind listeners are told after the model's own work,
 * while visibility listeners are told before the superclass. The toggle callback takes part in
 * equality through its own equals, but the four model listeners count only as set or unset.
 */
package im.vector.app.features.form;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class FormSwitchItem_ extends FormSwitchItem implements GeneratedModel<FormSwitchItem.Holder>, FormSwitchItemBuilder {
  /**
   * Called after each bind with the model, holder and position; null means nothing is called.
   */
  private OnModelBoundListener<FormSwitchItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called once the superclass unbind has finished; null means nothing is called.
   */
  private OnModelUnboundListener<FormSwitchItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of visibility state changes before the superclass; null means nothing is called.
   */
  private OnModelVisibilityStateChangedListener<FormSwitchItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and sizes before the superclass; null means nothing is called.
   */
  private OnModelVisibilityChangedListener<FormSwitchItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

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

  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder after that work.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each listener setter calls onMutation and then replaces any earlier listener; null removes it.
   */
  @Override
  public FormSwitchItem_ onBind(
      OnModelBoundListener<FormSwitchItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onUnbind(
      OnModelUnboundListener<FormSwitchItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, so it can react before the superclass handles the change.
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
   * The id overloads only delegate to EpoxyModel and narrow the return type for chaining; no
   * onMutation runs in this class.
   */
  @Override
  public FormSwitchItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSwitchItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormSwitchItem_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public FormSwitchItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSwitchItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormSwitchItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  /**
   * onMutation runs before every property write so Epoxy can check that the model may still be
   * changed.
   */
  @Override
  public FormSwitchItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return super.getListener();
  }

  /**
   * The toggle callback is compared with equals, so setting a callback that is not equal to the
   * previous one makes the model unequal to its last version.
   */
  @Override
  public FormSwitchItem_ listener(Function1<? super Boolean, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public boolean switchChecked() {
    return super.getSwitchChecked();
  }

  /**
   * The checked state is a plain boolean, so reset returns it to false, never to an unset value.
   */
  @Override
  public FormSwitchItem_ switchChecked(boolean switchChecked) {
    onMutation();
    super.setSwitchChecked(switchChecked);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  /**
   * The title is a CharSequence and equals compares it with CharSequence.equals, which for some
   * implementations is identity rather than text.
   */
  @Override
  public FormSwitchItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String summary() {
    return super.getSummary();
  }

  @Override
  public FormSwitchItem_ summary(String summary) {
    onMutation();
    super.setSummary(summary);
    return this;
  }

  /**
   * Layout, span and visibility setters delegate without onMutation and return this as
   * FormSwitchItem_.
   */
  @Override
  public FormSwitchItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormSwitchItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FormSwitchItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormSwitchItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormSwitchItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every field this class adds (the listeners and callback to null, enabled and checked to
   * false, title and summary to null) before the superclass reset runs.
   */
  @Override
  public FormSwitchItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.setEnabled(false);
    super.setSwitchChecked(false);
    super.setTitle(null);
    super.setSummary(null);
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
    if (!(o instanceof FormSwitchItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormSwitchItem_ that = (FormSwitchItem_) o;
    // Model listeners are compared only by whether they are set.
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
    // Unlike the model listeners above, the toggle callback is compared by value, with two nulls
    // counting as equal.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getSwitchChecked() != that.getSwitchChecked()) {
      return false;
    }
    // Null-safe comparison: a null title matches only another null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals in a base-31 polynomial, with model listeners as 1 or 0 and the
   * toggle callback by its own hashCode. For example, two models that differ only in switchChecked
   * get hashes 31^2 = 961 apart, since the title and summary terms each multiply by 31 again.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getSwitchChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
    return result;
  }

  /**
   * Shows enabled, checked state, title and summary, leaves out the listeners and toggle callback,
   * then appends the superclass string.
   */
  @Override
  public String toString() {
    return "FormSwitchItem_{" +
        "enabled=" + getEnabled() +
        ", switchChecked=" + getSwitchChecked() +
        ", title=" + getTitle() +
        ", summary=" + getSummary() +
        "}" + super.toString();
  }
}
