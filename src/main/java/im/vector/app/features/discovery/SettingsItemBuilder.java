/*
 * Declares the chainable configuration calls for a SettingsItem_ model: id variants, layout, a
 * title and a description each given as text or as a string resource id, a click listener, the
 * four lifecycle listeners and span size. Each call returns the builder so a whole model can be
 * set up in one chained expression.
 */
package im.vector.app.features.discovery;

import android.view.View;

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

public interface SettingsItemBuilder {

  SettingsItemBuilder id(long id);

  SettingsItemBuilder id(long id1, long id2);

  SettingsItemBuilder id(@Nullable CharSequence key);

  SettingsItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  SettingsItemBuilder id(@Nullable CharSequence key, long id);

  SettingsItemBuilder id(@Nullable Number... ids);

  SettingsItemBuilder layout(@LayoutRes int layoutRes);

  SettingsItemBuilder title(String title);

  /**
   * The resource id variants are boxed Integer, so null can stand for no resource; description
   * takes a CharSequence, so styled text can be passed.
   */
  SettingsItemBuilder titleResId(@StringRes Integer titleResId);

  SettingsItemBuilder description(CharSequence description);

  SettingsItemBuilder descriptionResId(@StringRes Integer descriptionResId);

  /**
   * The click listener is a Kotlin function from the clicked View to Unit, so a Kotlin lambda can
   * be passed directly.
   */
  SettingsItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  SettingsItemBuilder onBind(OnModelBoundListener<SettingsItem_, SettingsItem.Holder> callback);

  SettingsItemBuilder onUnbind(OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> callback);

  SettingsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> callback);

  SettingsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> callback);

  SettingsItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
