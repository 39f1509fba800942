/*
 * Epoxy model for a text input row that extends FormEditTextItem with chained setters, lifecycle
 * listeners and value-based equality. Each property setter calls onMutation(), writes through the
 * parent's setter and returns this so calls chain, while reset() returns every field to its
 * default. Epoxy compares models with equals() and hashCode() to decide whether a row must be
 * rebound, so those two methods must check the same fields in the same way. The four listener
 * fields hold optional callbacks that handlePostBind, unbind and the two visibility hooks forward
 * to.
 */
package im.vector.app.features.form;

import android.view.ViewParent;
import android.widget.TextView;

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

/**
 * Form item.
 * Input text
 */
public class FormEditTextItem_ extends FormEditTextItem
    implements GeneratedModel<FormEditTextItem.Holder>, FormEditTextItemBuilder {
  /**
   * Invoked from handlePostBind once the row is bound; null means no callback is run.
   */
  private OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state integer given to onVisibilityStateChanged, and is called before
   * the parent handles that state.
   */
  private OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Checks the parent first, then each field in turn. Listeners and the three callback properties
   * count only by whether they are set, so two models whose onTextChange lambdas differ but are
   * both non-null are equal, and Epoxy will not rebind for that change alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormEditTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormEditTextItem_ that = (FormEditTextItem_) o;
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
    // String and Integer properties use null-safe equals, so null matches only null: a hint of
    // null against a hint of "Name" is unequal.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    // Booleans are compared by value.
    if (getForceUpdateValue() != that.getForceUpdateValue()) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
      return false;
    }
    if (getSingleLine() != that.getSingleLine()) {
      return false;
    }
    if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) {
      return false;
    }
    if (getEndIconMode() != null ? !getEndIconMode().equals(that.getEndIconMode()) : that.getEndIconMode() != null) {
      return false;
    }
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) {
      return false;
    }
    if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) {
      return false;
    }
    if (getPrefixText() != null ? !getPrefixText().equals(that.getPrefixText()) : that.getPrefixText() != null) {
      return false;
    }
    if (getSuffixText() != null ? !getSuffixText().equals(that.getSuffixText()) : that.getSuffixText() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals with the usual multiplier of 31 so that equal models hash
   * equally. A set listener adds 1 and an unset one adds 0; from a parent hash h, a bound listener
   * alone gives 31*h + 1 before the next field is mixed in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    // Booleans contribute 1 or 0, so forceUpdateValue true adds 1 at this step.
    result = 31 * result + (getForceUpdateValue() ? 1 : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
    result = 31 * result + (getSingleLine() ? 1 : 0);
    result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
    result = 31 * result + (getEndIconMode() != null ? getEndIconMode().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
    result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
    result = 31 * result + (getPrefixText() != null ? getPrefixText().hashCode() : 0);
    result = 31 * result + (getSuffixText() != null ? getSuffixText().hashCode() : 0);
    return result;
  }

  /**
   * Lists the data properties and editorActionListener, then appends the parent's string;
   * onTextChange and onFocusChange are not printed.
   */
  @Override
  public String toString() {
    return "FormEditTextItem_{"
        + "hint=" + getHint()
        + ", " + "value=" + getValue()
        + ", " + "forceUpdateValue=" + getForceUpdateValue()
        + ", " + "errorMessage=" + getErrorMessage()
        + ", " + "enabled=" + getEnabled()
        + ", " + "inputType=" + getInputType()
        + ", " + "singleLine=" + getSingleLine()
        + ", " + "imeOptions=" + getImeOptions()
        + ", " + "endIconMode=" + getEndIconMode()
        + ", " + "editorActionListener=" + getEditorActionListener()
        + ", " + "prefixText=" + getPrefixText()
        + ", " + "suffixText=" + getSuffixText()
        + "}"
        + super.toString();
  }

  /**
   * Returns a fresh Holder; the parent view is not used.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, FormEditTextItem.Holder object, int position) {
  }

  /**
   * Runs after the row is bound and passes this model, its holder and the adapter position to the
   * bound listener if one is set.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent returns its own type, so the result is cast back to keep chaining on this type.
   */
  @Override
  public FormEditTextItem_ hide() {
    return (FormEditTextItem_) super.hide();
  }

  /**
   * Each property setter calls onMutation() first, letting the Epoxy base class reject changes to
   * a model already added to a controller, then stores the value through the parent and returns
   * this.
   */
  @Override
  public FormEditTextItem_ hint(String hint) {
    onMutation();
    super.setHint(hint);
    return this;
  }

  @Override
  public FormEditTextItem_ onBind(
      OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    // Passing null removes the callback; because equals counts only set versus unset, swapping one
    // listener for another keeps the model equal.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onTextChange(
      Function1<? super String, Unit> value) {
    onMutation();
    super.setOnTextChange(value);
    return this;
  }

  @Override
  public FormEditTextItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  @Override
  public FormEditTextItem_ inputType(@Nullable Integer value) {
    onMutation();
    super.setInputType(value);
    return this;
  }

  @Override
  public FormEditTextItem_ errorMessage(String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  @Override
  public FormEditTextItem_ singleLine(boolean singleLine) {
    onMutation();
    super.setSingleLine(singleLine);
    return this;
  }

  @Override
  public FormEditTextItem_ imeOptions(@Nullable Integer imeOptions) {
    onMutation();
    super.setImeOptions(imeOptions);
    return this;
  }

  @Override
  public FormEditTextItem_ onFocusChange(
      @Nullable Function1<? super Boolean, Unit> onFocusChange) {
    onMutation();
    super.setOnFocusChange(onFocusChange);
    return this;
  }

  @Override
  public FormEditTextItem_ forceUpdateValue(boolean forceUpdateValue) {
    onMutation();
    super.setForceUpdateValue(forceUpdateValue);
    return this;
  }

  @Override
  public FormEditTextItem_ endIconMode(@Nullable Integer value) {
    onMutation();
    super.setEndIconMode(value);
    return this;
  }

  @Override
  public FormEditTextItem_ enabled(boolean value) {
    onMutation();
    super.setEnabled(value);
    return this;
  }

  @Override
  public FormEditTextItem_ editorActionListener(
      TextView.OnEditorActionListener editorActionListener) {
    onMutation();
    super.setEditorActionListener(editorActionListener);
    return this;
  }

  @Override
  public FormEditTextItem_ prefixText(String prefixText) {
    onMutation();
    super.setPrefixText(prefixText);
    return this;
  }

  @Override
  public FormEditTextItem_ suffixText(String suffixText) {
    onMutation();
    super.setSuffixText(suffixText);
    return this;
  }

  @Override
  public FormEditTextItem_ onUnbind(
      OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all four listeners and sets every property to null or false, including enabled, before
   * the parent reset runs; unlike the setters it does not call onMutation().
   */
  @Override
  public FormEditTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setForceUpdateValue(false);
    super.setErrorMessage(null);
    super.setEnabled(false);
    super.setInputType(null);
    super.setSingleLine(false);
    super.setImeOptions(null);
    super.setEndIconMode(null);
    super.setOnTextChange(null);
    super.setEditorActionListener(null);
    super.setOnFocusChange(null);
    super.setPrefixText(null);
    super.setSuffixText(null);
    super.reset();
    return this;
  }

  /**
   * layout, spanSizeOverride and the id overloads leave their checks to the parent and only narrow
   * the return type.
   */
  @Override
  public FormEditTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextItem_ show() {
    return (FormEditTextItem_) super.show();
  }

  @Override
  public FormEditTextItem_ show(boolean shouldShowImmediately) {
    return (FormEditTextItem_) super.show(shouldShowImmediately);
  }

  @Override
  public FormEditTextItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormEditTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Unprefixed getters read the values stored in the parent, so the model can be inspected under
   * the same names as its setters.
   */
  public String hint() {
    return super.getHint();
  }

  public String value() {
    return super.getValue();
  }

  public boolean forceUpdateValue() {
    return super.getForceUpdateValue();
  }

  public String errorMessage() {
    return super.getErrorMessage();
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  public Integer inputType() {
    return super.getInputType();
  }

  public boolean singleLine() {
    return super.getSingleLine();
  }

  public Integer imeOptions() {
    return super.getImeOptions();
  }

  public Function1<? super Boolean, Unit> onFocusChange() {
    return super.getOnFocusChange();
  }

  public Integer endIconMode() {
    return super.getEndIconMode();
  }

  public Function1<? super String, Unit> onTextChange() {
    return super.getOnTextChange();
  }

  public TextView.OnEditorActionListener editorActionListener() {
    return super.getEditorActionListener();
  }

  public String prefixText() {
    return super.getPrefixText();
  }

  public String suffixText() {
    return super.getSuffixText();
  }

  /**
   * The parent unbinds first, and the listener then sees the holder after that work is done.
   */
  @Override
  public void unbind(FormEditTextItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the parent's handling here, which is the reverse of the order in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, FormEditTextItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order as onVisibilityStateChanged: the listener gets the visible percentages and pixel
   * sizes first, then the parent handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormEditTextItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
