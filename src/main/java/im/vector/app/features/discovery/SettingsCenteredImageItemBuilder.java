/*
 * Declares the chainable setters for the centered-image settings model. SettingsCenteredImageItem_
 * implements it, so callers can build that model through this type, and every method returns the
 * builder for the next call.
 */
package im.vector.app.features.discovery;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsCenteredImageItemBuilder {
  /**
   * Six id overloads accept one number, several numbers, two longs or text keys, from which the
   * implementation sets the model's id.
   */
  SettingsCenteredImageItemBuilder id(long id);

  SettingsCenteredImageItemBuilder id(@Nullable Number... ids);

  SettingsCenteredImageItemBuilder id(long id1, long id2);

  SettingsCenteredImageItemBuilder id(@Nullable CharSequence key);

  SettingsCenteredImageItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SettingsCenteredImageItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener setters take the concrete model and holder types, so callbacks get typed access
   * without casts.
   */
  SettingsCenteredImageItemBuilder onBind(
      OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onUnbind(
      OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  /**
   * The one value this builder sets for the image: a drawable resource id.
   */
  SettingsCenteredImageItemBuilder drawableRes(@DrawableRes int drawableRes);

  SettingsCenteredImageItemBuilder layout(@LayoutRes int layoutRes);

  SettingsCenteredImageItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
