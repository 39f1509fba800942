/*
 * Declares the chainable configuration calls for a SettingsInformationItem_ model: id variants,
 * layout, the message text, the text color, the four lifecycle listeners and span size. Each call
 * returns the builder so settings can be strung together, and SettingsInformationItem_ implements
 * it with returns of its own type.
 */
package im.vector.app.features.discovery;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsInformationItemBuilder {

  /**
   * The id overloads cover one long, two longs, a key alone, a key with extra parts, a key with a
   * long, and a list of numbers.
   */
  SettingsInformationItemBuilder id(long id);

  SettingsInformationItemBuilder id(long id1, long id2);

  SettingsInformationItemBuilder id(@Nullable CharSequence key);

  SettingsInformationItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  SettingsInformationItemBuilder id(@Nullable CharSequence key, long id);

  SettingsInformationItemBuilder id(@Nullable Number... ids);

  SettingsInformationItemBuilder layout(@LayoutRes int layoutRes);

  SettingsInformationItemBuilder message(String message);

  /**
   * Takes a color int, not a resource id.
   */
  SettingsInformationItemBuilder textColor(@ColorInt int textColor);

  /**
   * Each listener setter takes a callback typed to SettingsInformationItem_ and its Holder; in
   * SettingsInformationItem_ passing null clears the slot.
   */
  SettingsInformationItemBuilder onBind(
      OnModelBoundListener<SettingsInformationItem_, SettingsInformationItem.Holder> callback);

  SettingsInformationItemBuilder onUnbind(
      OnModelUnboundListener<SettingsInformationItem_, SettingsInformationItem.Holder> callback);

  SettingsInformationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> callback);

  SettingsInformationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> callback);

  SettingsInformationItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
