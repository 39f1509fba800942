/*
 * Declares the chainable calls used to configure a settings info row. Each call returns the
 * builder. They cover id variants, layout, span size, bind, unbind and visibility listeners typed
 * to SettingsInfoItem_ and its Holder, and the row content: helper text, drawable and click
 * handler.
 */
package im.vector.app.features.discovery;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Builder methods for [SettingsInfoItem].
 */
public interface SettingsInfoItemBuilder {
  SettingsInfoItemBuilder id(long id);

  SettingsInfoItemBuilder id(long id1, long id2);

  SettingsInfoItemBuilder id(@Nullable CharSequence key);

  SettingsInfoItemBuilder id(@Nullable CharSequence key, long id);

  SettingsInfoItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Varargs form; the whole array may be null, as annotated.
   */
  SettingsInfoItemBuilder id(@Nullable Number... ids);

  SettingsInfoItemBuilder layout(@LayoutRes int layoutRes);

  SettingsInfoItemBuilder onBind(OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onUnbind(OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Helper text given as a plain string.
   */
  SettingsInfoItemBuilder helperText(String helperText);

  /**
   * Helper text given as a string resource; the boxed Integer also allows null.
   */
  SettingsInfoItemBuilder helperTextResId(@StringRes Integer helperTextResId);

  /**
   * A drawable resource id, shown or not according to showCompoundDrawable.
   */
  SettingsInfoItemBuilder compoundDrawable(@DrawableRes int compoundDrawable);

  SettingsInfoItemBuilder showCompoundDrawable(boolean showCompoundDrawable);

  /**
   * A Kotlin function type that receives the clicked View and returns Unit.
   */
  SettingsInfoItemBuilder itemClickListener(
      Function1<? super View, Unit> itemClickListener);
}
