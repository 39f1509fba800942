package im.vector.app.features.discovery;

import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.epoxy.attributes.ButtonType;
import im.vector.app.core.epoxy.attributes.IconMode;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelCheckedChangeListener;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface SettingsTextButtonSingleLineItemBuilder {
  SettingsTextButtonSingleLineItemBuilder colorProvider(ColorProvider colorProvider);

  SettingsTextButtonSingleLineItemBuilder stringProvider(StringProvider stringProvider);

  SettingsTextButtonSingleLineItemBuilder title(String title);

  SettingsTextButtonSingleLineItemBuilder titleResId(@StringRes Integer titleResId);

  SettingsTextButtonSingleLineItemBuilder iconMode(IconMode iconMode);

  SettingsTextButtonSingleLineItemBuilder buttonTitle(String buttonTitle);

  SettingsTextButtonSingleLineItemBuilder buttonTitleId(@StringRes Integer buttonTitleId);

  SettingsTextButtonSingleLineItemBuilder buttonStyle(ButtonStyle buttonStyle);

  SettingsTextButtonSingleLineItemBuilder buttonType(ButtonType buttonType);

  SettingsTextButtonSingleLineItemBuilder buttonIndeterminate(boolean buttonIndeterminate);

  SettingsTextButtonSingleLineItemBuilder checked(Boolean checked);

  SettingsTextButtonSingleLineItemBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

  SettingsTextButtonSingleLineItemBuilder switchChangeListener(OnModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> switchChangeListener);

  SettingsTextButtonSingleLineItemBuilder switchChangeListener(CompoundButton.OnCheckedChangeListener switchChangeListener);

  SettingsTextButtonSingleLineItemBuilder onBind(OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onUnbind(OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SettingsTextButtonSingleLineItemBuilder layout(@LayoutRes int layoutRes);

  SettingsTextButtonSingleLineItemBuilder id(long id);

  SettingsTextButtonSingleLineItemBuilder id(@Nullable Number... ids);

  SettingsTextButtonSingleLineItemBuilder id(long key1, long key2);

  SettingsTextButtonSingleLineItemBuilder id(@Nullable CharSequence key);

  SettingsTextButtonSingleLineItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  SettingsTextButtonSingleLineItemBuilder id(@Nullable CharSequence key1, long key2);
}
