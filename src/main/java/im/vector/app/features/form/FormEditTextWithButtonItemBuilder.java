package im.vector.app.features.form;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import unnamed.ClickListener;
import unnamed.OnModelBoundListener;
import unnamed.OnModelUnboundListener;
import unnamed.OnModelVisibilityChangedListener;
import unnamed.OnModelVisibilityStateChangedListener;
import unnamed.Unit;

/**
 * Form item.
 * Input text with an action button
 */
public interface FormEditTextWithButtonItemBuilder {
  /**
   * Every method returns the builder so calls can be chained. Listener types are tied to
   * FormEditTextWithButtonItem_ and its Holder.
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

  FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  FormEditTextWithButtonItemBuilder onBind(
      OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder enabled(boolean value);

  FormEditTextWithButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the label of the action button. onButtonClicked receives the clicked View.
   */
  FormEditTextWithButtonItemBuilder buttonText(String buttonText);

  FormEditTextWithButtonItemBuilder onButtonClicked(
      ClickListener<? super View, Unit> onButtonClicked);

  FormEditTextWithButtonItemBuilder hint(String hint);

  FormEditTextWithButtonItemBuilder value(String value);

  FormEditTextWithButtonItemBuilder onUnbind(
      OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  /**
   * The callback receives the text as a String.
   */
  FormEditTextWithButtonItemBuilder onTextChange(ClickListener<? super String, Unit> value);

  FormEditTextWithButtonItemBuilder id(long id1, long id2);
}
