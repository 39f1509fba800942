package im.vector.app.features.discovery;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import unnamed.he0;
import unnamed.ie1;
import unnamed.kp2;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface SettingsButtonItemBuilder {
  SettingsButtonItemBuilder id(@Nullable Number... ids);

  SettingsButtonItemBuilder id(long id);

  SettingsButtonItemBuilder id(@Nullable CharSequence key, long id);

  SettingsButtonItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  SettingsButtonItemBuilder id(long id1, long id2);

  SettingsButtonItemBuilder id(@Nullable CharSequence key);

  SettingsButtonItemBuilder layout(@LayoutRes int layoutRes);

  SettingsButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  SettingsButtonItemBuilder buttonTitle(String value);

  /**
   * Boxed Integer, so null is expressible. buttonTitle is a separate setter taking plain text.
   */
  SettingsButtonItemBuilder buttonTitleId(@StringRes Integer value);

  SettingsButtonItemBuilder buttonStyle(ButtonStyle value);

  SettingsButtonItemBuilder buttonClickListener(he0<? super View, kp2> value);

  SettingsButtonItemBuilder colorProvider(ColorProvider value);

  /**
   * Lifecycle and visibility callbacks receive the concrete SettingsButtonItem_ model together
   * with its Holder.
   */
  SettingsButtonItemBuilder onBind(
      ie1<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onUnbind(
      ne1<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onVisibilityStateChanged(
      pe1<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onVisibilityChanged(
      oe1<SettingsButtonItem_, SettingsButtonItem.Holder> value);
}
