/*
 * Epoxy list model for a form row with a text field and a button. It extends
 * FormEditTextWithButtonItem with chainable setters for hint, value, enabled state, button text
 * and two callbacks, and it holds four optional lifecycle listeners. Each setter calls
 * onMutation() first and then the base setter. Epoxy calls createNewHolder, then handlePreBind and
 * handlePostBind around binding, then unbind and the visibility hooks, and these forward to
 * whichever listeners are stored. equals and hashCode decide when Epoxy treats the model as
 * changed and rebinds the row.
 */
package im.vector.app.features.form;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class FormEditTextWithButtonItem_ extends FormEditTextWithButtonItem
      implements GeneratedModel<FormEditTextWithButtonItem.Holder>, FormEditTextWithButtonItemBuilder {
  /**
   * Listener run after each bind. Null means none is set. onBind sets it and reset clears it, and
   * the three fields below follow the same pattern.
   */
  private OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs preparing before binding. The method is empty but GeneratedModel requires it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FormEditTextWithButtonItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final FormEditTextWithButtonItem.Holder object, int position) {
    // Epoxy calls handlePostBind after binding, so the listener sees the filled-in holder together
    // with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FormEditTextWithButtonItem.Holder object) {
    // The base cleanup runs first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FormEditTextWithButtonItem_ onBind(
      OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener) {
    // onMutation runs before the assignment so the Epoxy base class can reject a change to a model
    // that is already in use before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onUnbind(
      OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormEditTextWithButtonItem.Holder object) {
    // The listener is called before super here, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth,
      int visibleHeight, FormEditTextWithButtonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  /**
   * These overloads and the layout, show, hide and spanSizeOverride overrides only delegate to the
   * base class. They return this, typed as this class, so the calls can be chained.
   */
  @Override
  public FormEditTextWithButtonItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * For example, hint("Name").value("Bob") runs onMutation twice and returns the same instance
   * from each call.
   */
  @Override
  public FormEditTextWithButtonItem_ hint(String hint) {
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * Getters skip onMutation because reading does not change the model.
   */
  public String hint() {
    return super.getHint();
  }

  @Override
  public FormEditTextWithButtonItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public FormEditTextWithButtonItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditTextWithButtonItem_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public FormEditTextWithButtonItem_ onTextChange(
      Function1<? super String, Unit> textChangeListener) {
    onMutation();
    super.setOnTextChange(textChangeListener);
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return super.getOnTextChange();
  }

  @Override
  public FormEditTextWithButtonItem_ onButtonClicked(
      Function1<? super View, Unit> buttonRetryClickListener) {
    onMutation();
    super.setOnButtonClicked(buttonRetryClickListener);
    return this;
  }

  public Function1<? super View, Unit> onButtonClicked() {
    return super.getOnButtonClicked();
  }

  @Override
  public FormEditTextWithButtonItem_ reset() {
    // Every listener, property and callback is cleared before super.reset(), so a reused instance
    // keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    // enabled is set to false, not to whatever default the base class may have.
    super.setEnabled(false);
    super.setButtonText(null);
    super.setOnTextChange(null);
    super.setOnButtonClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check makes any other model type unequal, even one with the same text.
    if (!(o instanceof FormEditTextWithButtonItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormEditTextWithButtonItem_ that = (FormEditTextWithButtonItem_) o;
    // Listeners and callbacks are compared only by whether they are set. Two models with different
    // lambdas but the same text count as equal, so a fresh lambda on each build does not by itself
    // make Epoxy rebind the row.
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
    // Strings are compared by value and null-safely. Two null hints are equal, but a null hint and
    // "" are not.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if ((getOnButtonClicked() == null) != (that.getOnButtonClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The presence flags mirror equals by adding 1 when an item is set and 0 when it is not, so
    // models that equals calls equal also get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getOnButtonClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and callbacks are left out of the text, which matches how they are ignored in
    // equals.
    return "FormEditTextWithButtonItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", enabled=" + getEnabled() +
        ", buttonText=" + getButtonText() +
        "}" + super.toString();
  }

  @Override
  public FormEditTextWithButtonItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. A plain Holder is created, and its views are filled in later when
    // Epoxy binds it.
    return new FormEditTextWithButtonItem.Holder();
  }
}
