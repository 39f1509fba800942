package im.vector.app.features.form;

import android.graphics.Typeface;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * A builder interface for creating {@link FormMultiLineEditTextItem}.
 */
public interface FormMultiLineEditTextItemBuilder {

  /**
   * Sets the id of the model.
   *
   * @param p0 Identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(long p0);

  /**
   * Sets the id of the model from two numbers.
   *
   * @param p0 First identifier for the model.
   * @param p1 Second identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(long p0, long p1);

  /**
   * Sets the id of the model.
   *
   * @param p0 CharSequence that will be used to generate id.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence p0);

  /**
   * Sets the id of the model.
   *
   * @param p0 CharSequence that will be used to generate id.
   * @param p1 Further CharSequences that will be used to generate id.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  /**
   * Sets the id of the model.
   *
   * @param p0 CharSequence that will be used to generate id.
   * @param p1 Secondary identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence p0, long p1);

  /**
   * Sets the id of the model.
   *
   * @param p0 IDs to use.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable Number... p0);

  /**
   * @param p0 The value to show in the edit text
   */
  FormMultiLineEditTextItemBuilder value(String p0);

  /**
   * @param p0 The hint to show behind the edit text
   */
  FormMultiLineEditTextItemBuilder hint(String p0);

  /**
   * @param p0 Enables edit text
   */
  FormMultiLineEditTextItemBuilder enabled(boolean p0);

  /**
   * @param p0 A callback when the edit text changes
   */
  FormMultiLineEditTextItemBuilder onTextChange(Function1<? super String, Unit> p0);

  /**
   * @param p0 The error message to show for the edit text
   */
  FormMultiLineEditTextItemBuilder errorMessage(String p0);

  /**
   * @param p0 Can optionally set a custom text size
   */
  FormMultiLineEditTextItemBuilder textSizeSp(Integer p0);

  /**
   * @param p0 Can optionally set a custom text typeface
   */
  FormMultiLineEditTextItemBuilder typeFace(Typeface p0);

  /**
   * @param p0 Can optionally set the minimum number of lines
   */
  FormMultiLineEditTextItemBuilder minLines(int p0);

  /**
   * Set the layout resource that should be used for this model.
   *
   * @param p0 Layout resource to use
   */
  FormMultiLineEditTextItemBuilder layout(@LayoutRes int p0);

  /**
   * Set a custom span size callback for this model.
   *
   * @param p0 The span size callback
   */
  FormMultiLineEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The listener is typed on the generated FormMultiLineEditTextItem_ and its Holder, so the
   * callback receives the concrete model and holder rather than base types. Like every method
   * here, it returns the builder so calls can be chained.
   */
  FormMultiLineEditTextItemBuilder onBind(
      OnModelBoundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> p0);

  /**
   * Counterpart of onBind, registering a listener for when the model is unbound from its view.
   */
  FormMultiLineEditTextItemBuilder onUnbind(
      OnModelUnboundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> p0);

  /**
   * Registers a listener for changes in the visibility state of the model's view.
   */
  FormMultiLineEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> p0);

  /**
   * Registers a listener for changes in how much of the model's view is visible. This differs from
   * onVisibilityStateChanged, which reports a state rather than visible portions.
   */
  FormMultiLineEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> p0);
}
