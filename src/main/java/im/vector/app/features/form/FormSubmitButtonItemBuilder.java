/*
 * Declares the chained configuration calls for the submit-button form model, with each call
 * returning the builder so calls can be strung together. It covers identity, layout, the button
 * title (as a string resource or as plain text), the enabled state, the click handler and
 * lifecycle listeners.
 */
package im.vector.app.features.form;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FormSubmitButtonItemBuilder {
  FormSubmitButtonItemBuilder id(long id);

  FormSubmitButtonItemBuilder id(@Nullable Number... ids);

  FormSubmitButtonItemBuilder id(long id1, long id2);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1, long key2);

  FormSubmitButtonItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a nullable Integer marked as a string resource id, so a caller can pass null to leave
   * the resource title unset.
   */
  FormSubmitButtonItemBuilder buttonTitleId(@StringRes Integer buttonTitleId);

  FormSubmitButtonItemBuilder buttonTitle(String buttonTitle);

  FormSubmitButtonItemBuilder enabled(boolean enabled);

  FormSubmitButtonItemBuilder buttonClickListener(
      Function1<? super View, Unit> buttonClickListener);

  /**
   * The listener types name the concrete generated model FormSubmitButtonItem_ and its Holder, so
   * callbacks receive those types rather than this interface.
   */
  FormSubmitButtonItemBuilder onBind(
      OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelBoundListener);

  FormSubmitButtonItemBuilder onUnbind(
      OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelUnboundListener);

  FormSubmitButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityStateChangedListener);

  FormSubmitButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityChangedListener);

  FormSubmitButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
