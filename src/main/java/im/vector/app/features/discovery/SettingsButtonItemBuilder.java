/*
 * Declares the chained setters that a Kotlin block may call on a settings button model. Every
 * method returns the builder, and SettingsButtonItem_ is the object passed in by the
 * settingsButtonItem helper.
 */
package im.vector.app.features.discovery;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsButtonItemBuilder {
  /**
   * The id overloads key the model by numbers, strings or pairs, which Epoxy uses to tell items
   * apart.
   */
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
   * Takes a string resource, unlike buttonTitle, which takes the text itself.
   */
  SettingsButtonItemBuilder buttonTitleId(@StringRes Integer value);

  SettingsButtonItemBuilder buttonStyle(ButtonStyle value);

  /**
   * Takes the clicked View and returns Unit, matching a Kotlin lambda of type (View) -> Unit.
   */
  SettingsButtonItemBuilder buttonClickListener(Function1<? super View, Unit> value);

  SettingsButtonItemBuilder colorProvider(ColorProvider value);

  /**
   * Each lifecycle listener receives the concrete model and its SettingsButtonItem.Holder.
   */
  SettingsButtonItemBuilder onBind(
      OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onUnbind(
      OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> value);

  SettingsButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> value);
}
