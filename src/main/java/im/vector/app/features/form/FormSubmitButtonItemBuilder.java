package im.vector.app.features.form;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import unnamed.he0;
import unnamed.ie1;
import unnamed.kp2;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * Chained setup for the submit-button model. Every method returns the builder, so calls can be
 * strung together.
 */
public interface FormSubmitButtonItemBuilder {
  FormSubmitButtonItemBuilder id(long id);

  FormSubmitButtonItemBuilder id(@Nullable Number... ids);

  FormSubmitButtonItemBuilder id(long id1, long id2);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  FormSubmitButtonItemBuilder id(@Nullable CharSequence key1, long key2);

  FormSubmitButtonItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The title can be given either as a string resource id or as a plain string. Both are kept as
   * separate settings.
   */
  FormSubmitButtonItemBuilder buttonTitleId(@StringRes Integer buttonTitleId);

  FormSubmitButtonItemBuilder buttonTitle(String buttonTitle);

  FormSubmitButtonItemBuilder enabled(boolean enabled);

  FormSubmitButtonItemBuilder buttonClickListener(
      he0<? super View, kp2> buttonClickListener);

  /**
   * The lifecycle listeners receive the concrete model FormSubmitButtonItem_ and its Holder.
   */
  FormSubmitButtonItemBuilder onBind(
      ie1<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelBoundListener);

  FormSubmitButtonItemBuilder onUnbind(
      ne1<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelUnboundListener);

  FormSubmitButtonItemBuilder onVisibilityStateChanged(
      pe1<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityStateChangedListener);

  FormSubmitButtonItemBuilder onVisibilityChanged(
      oe1<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityChangedListener);

  FormSubmitButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
