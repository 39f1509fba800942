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
   * @param id Identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   *
   * @param id1 First identifier for the model.
   * @param id2 Second identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   *
   * @param key CharSequence that will be used to generate id.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of the model.
   *
   * @param key CharSequence that will be used to generate id.
   * @param otherKeys Further CharSequences that will be used to generate id.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets the id of the model.
   *
   * @param key CharSequence that will be used to generate id.
   * @param secondaryKey Secondary identifier for the model.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Sets the id of the model.
   *
   * @param ids IDs to use.
   */
  FormMultiLineEditTextItemBuilder id(@Nullable Number... ids);

  /**
   * @param value The value to show in the edit text
   */
  FormMultiLineEditTextItemBuilder value(String value);

  /**
   * @param hint The hint to show behind the edit text
   */
  FormMultiLineEditTextItemBuilder hint(String hint);

  /**
   * @param enabled Enables edit text
   */
  FormMultiLineEditTextItemBuilder enabled(boolean enabled);

  /**
   * @param onTextChange A callback when the edit text changes
   */
  FormMultiLineEditTextItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  /**
   * @param errorMessage The error message to show for the edit text
   */
  FormMultiLineEditTextItemBuilder errorMessage(String errorMessage);

  /**
   * @param textSizeSp Can optionally set a custom text size
   */
  FormMultiLineEditTextItemBuilder textSizeSp(Integer textSizeSp);

  /**
   * @param typeFace Can optionally set a custom text typeface
   */
  FormMultiLineEditTextItemBuilder typeFace(Typeface typeFace);

  /**
   * @param minLines Can optionally set the minimum number of lines
   */
  FormMultiLineEditTextItemBuilder minLines(int minLines);

  /**
   * Set the layout resource that should be used for this model.
   *
   * @param layoutRes Layout resource to use
   */
  FormMultiLineEditTextItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a custom span size callback for this model.
   *
   * @param callback The span size callback
   */
  FormMultiLineEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener is typed on the generated FormMultiLineEditTextItem_ and its Holder, so the
   * callback receives the concrete model and holder rather than base types. Like every method
   * here, it returns the builder so calls can be chained.
   */
  FormMultiLineEditTextItemBuilder onBind(
      OnModelBoundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

  /**
   * Counterpart of onBind, registering a listener for when the model is unbound from its view.
   */
  FormMultiLineEditTextItemBuilder onUnbind(
      OnModelUnboundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

  /**
   * Registers a listener for changes in the visibility state of the model's view.
   */
  FormMultiLineEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

  /**
   * Registers a listener for changes in how much of the model's view is visible. This differs from
   * onVisibilityStateChanged, which reports a state rather than visible portions.
   */
  FormMultiLineEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);
}
