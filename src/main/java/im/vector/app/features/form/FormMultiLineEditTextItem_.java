/*
 * Generated Epoxy model for the multi-line form text field. It extends FormMultiLineEditTextItem
 * and sets that class's properties through chained builder methods. Each of these calls
 * onMutation, writes through to the superclass setter and returns this. Four optional lifecycle
 * listeners are stored here and called from the bind, unbind and visibility hooks alongside the
 * superclass behaviour. equals and hashCode compare the data properties by value, but compare the
 * listeners and the text-change callback only by whether they are set.
 */
package im.vector.app.features.form;

import android.graphics.Typeface;
import android.view.ViewParent;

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

public class FormMultiLineEditTextItem_ extends FormMultiLineEditTextItem implements GeneratedModel<FormMultiLineEditTextItem.Holder>, FormMultiLineEditTextItemBuilder {
  /**
   * Optional callbacks supplied through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is null until set and is set back to null by reset.
   */
  private OnModelBoundListener<FormMultiLineEditTextItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FormMultiLineEditTextItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder formMultiLineEditTextHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder formMultiLineEditTextHolder) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, formMultiLineEditTextHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, formMultiLineEditTextHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, Holder formMultiLineEditTextHolder) {
    // The listener is called before the superclass, and it receives the holder ahead of the
    // percentages and edges, an order that differs from this method's own parameters.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, formMultiLineEditTextHolder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, formMultiLineEditTextHolder);
  }

  @Override
  public void unbind(Holder formMultiLineEditTextHolder) {
    // Unlike the bind path, the superclass unbinds first and the listener is told afterwards.
    super.unbind(formMultiLineEditTextHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, formMultiLineEditTextHolder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormMultiLineEditTextItem_)) return false;
    // The superclass comparison runs before any field here, so state kept in EpoxyModel, such as
    // the id, is checked first.
    if (!super.equals(o)) return false;
    FormMultiLineEditTextItem_ that = (FormMultiLineEditTextItem_) o;
    // Listeners are compared only by whether they are set, not by identity. A model rebuilt with a
    // new listener instance therefore equals the old one, and the swap alone does not mark it
    // changed.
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
    // Null-safe comparison: two nulls count as equal, while null against non-null counts as
    // different.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getTextSizeSp() != null ? !getTextSizeSp().equals(that.getTextSizeSp()) : that.getTextSizeSp() != null) {
      return false;
    }
    if (getMinLines() != that.getMinLines()) {
      return false;
    }
    if (getTypeFace() != null ? !getTypeFace().equals(that.getTypeFace()) : that.getTypeFace() != null) {
      return false;
    }
    // As with the listeners, only the presence of the text-change callback counts, so replacing
    // one lambda with another does not make the models differ.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash equally. Each step multiplies the
    // running result by 31 and adds the field's part: set listeners and the callback add 1, unset
    // ones add 0, and minLines adds its own value, so minLines 3 adds 3 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getTextSizeSp() != null ? getTextSizeSp().hashCode() : 0);
    result = 31 * result + getMinLines();
    result = 31 * result + (getTypeFace() != null ? getTypeFace().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text-change callback and the listeners are left out of this string, and the superclass's
    // own toString is appended after the closing brace.
    return "FormMultiLineEditTextItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", errorMessage=" + getErrorMessage() +
        ", enabled=" + getEnabled() +
        ", textSizeSp=" + getTextSizeSp() +
        ", minLines=" + getMinLines() +
        ", typeFace=" + getTypeFace() +
        "}" + super.toString();
  }

  @Override
  public FormMultiLineEditTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ id(@Nullable CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ hint(String hint) {
    // onMutation runs before every change so Epoxy can check that the model is not altered after
    // it has been added to a controller. Every property setter below follows this pattern.
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * No-argument overload that reads the same superclass property that hint(String) writes.
   */
  public String hint() {
    return super.getHint();
  }

  @Override
  public FormMultiLineEditTextItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public FormMultiLineEditTextItem_ errorMessage(String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  public String errorMessage() {
    return super.getErrorMessage();
  }

  @Override
  public FormMultiLineEditTextItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormMultiLineEditTextItem_ textSizeSp(Integer textSizeSp) {
    onMutation();
    super.setTextSizeSp(textSizeSp);
    return this;
  }

  public Integer textSizeSp() {
    return super.getTextSizeSp();
  }

  @Override
  public FormMultiLineEditTextItem_ minLines(int minLines) {
    // No range check is made here, and the value is handed to the superclass as given.
    onMutation();
    super.setMinLines(minLines);
    return this;
  }

  public int minLines() {
    return super.getMinLines();
  }

  @Override
  public FormMultiLineEditTextItem_ typeFace(Typeface typeFace) {
    onMutation();
    super.setTypeFace(typeFace);
    return this;
  }

  public Typeface typeFace() {
    return super.getTypeFace();
  }

  @Override
  public FormMultiLineEditTextItem_ onTextChange(
      Function1<? super String, Unit> textChangeListener) {
    onMutation();
    super.setOnTextChange(textChangeListener);
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return super.getOnTextChange();
  }

  @Override
  public FormMultiLineEditTextItem_ onBind(
      OnModelBoundListener<FormMultiLineEditTextItem_, Holder> onModelBoundListener) {
    // Storing a listener also counts as a mutation, because it changes equals and hashCode
    // whenever the field flips between null and non-null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ onUnbind(
      OnModelUnboundListener<FormMultiLineEditTextItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setErrorMessage(null);
    super.setEnabled(false);
    super.setTextSizeSp(null);
    super.setMinLines(0);
    super.setTypeFace(null);
    super.setOnTextChange(null);
    super.reset();
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormMultiLineEditTextItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
