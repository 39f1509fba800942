/*
 * Declares the chainable setters for a text input row with an action button: identity, layout,
 * listener hooks and the row's hint, value, enabled state, button text and callbacks. Each call
 * returns the builder, so a caller can set all properties in one expression.
 */
package im.vector.app.features.form;

import android.view.View;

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
 * Form item.
 * Input text with an action button
 */
public interface FormEditTextWithButtonItemBuilder {
  /**
   * Listener types name FormEditTextWithButtonItem_ and its Holder, so callbacks receive the
   * concrete model rather than the base type.
   */
  FormEditTextWithButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder layout(@LayoutRes int layoutRes);

  FormEditTextWithButtonItemBuilder id(@Nullable Number... ids);

  FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key);

  FormEditTextWithButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder id(long id);

  FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The id overloads give several ways to derive one model id from numbers, text keys or a mix of
   * both.
   */
  FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  FormEditTextWithButtonItemBuilder onBind(
      OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder enabled(boolean value);

  FormEditTextWithButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FormEditTextWithButtonItemBuilder buttonText(String buttonText);

  /**
   * onButtonClicked receives the clicked View, while onTextChange receives the new text as a
   * String.
   */
  FormEditTextWithButtonItemBuilder onButtonClicked(
      Function1<? super View, Unit> onButtonClicked);

  FormEditTextWithButtonItemBuilder hint(String hint);

  FormEditTextWithButtonItemBuilder value(String value);

  FormEditTextWithButtonItemBuilder onUnbind(
      OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder onTextChange(Function1<? super String, Unit> value);

  FormEditTextWithButtonItemBuilder id(long id1, long id2);
}
