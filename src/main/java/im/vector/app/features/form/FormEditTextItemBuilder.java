package im.vector.app.features.form;

import android.widget.TextView;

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
 * A Form field item.
 */
public interface FormEditTextItemBuilder {
  /**
   * Text to display as hint (placeholder).
   */
  FormEditTextItemBuilder hint(String hint);

  /**
   * Value of the field.
   */
  FormEditTextItemBuilder value(String value);

  /**
   * A boxed Integer, so unlike enabled and singleLine the type allows null.
   */
  FormEditTextItemBuilder endIconMode(Integer endIconMode);

  /**
   * Is the field enabled?.
   */
  FormEditTextItemBuilder enabled(boolean enabled);

  /**
   * A boxed Integer, so the type allows null.
   */
  FormEditTextItemBuilder inputType(Integer inputType);

  /**
   * A boxed Integer, so the type allows null.
   */
  FormEditTextItemBuilder imeOptions(Integer imeOptions);

  /**
   * Boolean to indicate whether the field must be single line or not.
   */
  FormEditTextItemBuilder singleLine(boolean singleLine);

  FormEditTextItemBuilder forceUpdateValue(boolean forceUpdateValue);

  /**
   * A text to show as an error message.
   */
  FormEditTextItemBuilder errorMessage(String errorMessage);

  /**
   * A static text to show as a prefix at the start of the text.
   */
  FormEditTextItemBuilder prefixText(String prefixText);

  /**
   * A static text to show as a suffix at the end of the text.
   */
  FormEditTextItemBuilder suffixText(String suffixText);

  /**
   * Uses the Android editor-action callback type, while the focus and text callbacks below use
   * ClickListener.
   */
  FormEditTextItemBuilder editorActionListener(TextView.OnEditorActionListener editorActionListener);

  /**
   * The listener receives a Boolean for the new focus state. onTextChange below receives a String.
   */
  FormEditTextItemBuilder onFocusChange(Function1<? super Boolean, Unit> listener);

  FormEditTextItemBuilder onTextChange(Function1<? super String, Unit> listener);

  /**
   * @param layoutRes the layout resource of the model
   */
  FormEditTextItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(long id);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(long id1, long id2);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(@Nullable CharSequence key);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set an id to use for this model.
   */
  FormEditTextItemBuilder id(@Nullable Number... keys);

  /**
   * Override the default span size for this model.
   */
  FormEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callback for when binding a model to a view.
   */
  FormEditTextItemBuilder onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  /**
   * Callback for when unbinding a model from a view.
   */
  FormEditTextItemBuilder onUnbind(
      OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  /**
   * Callback for when a model's visibility state changes.
   */
  FormEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  /**
   * Callback for when a model's visibility changes.
   */
  FormEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
}
