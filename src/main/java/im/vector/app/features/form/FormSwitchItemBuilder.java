package im.vector.app.features.form;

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
 * Chainable setters for a switch row. Every method returns the builder so calls can be strung
 * together, and the listener hooks are typed to FormSwitchItem_ and its Holder.
 */
public interface FormSwitchItemBuilder {
  FormSwitchItemBuilder id(long id);

  FormSwitchItemBuilder id(long id1, long id2);

  FormSwitchItemBuilder id(@Nullable CharSequence key);

  FormSwitchItemBuilder id(@Nullable CharSequence key, long id);

  FormSwitchItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FormSwitchItemBuilder id(@Nullable Number... ids);

  FormSwitchItemBuilder enabled(boolean enabled);

  FormSwitchItemBuilder listener(ClickListener<? super Boolean, Unit> listener);

  FormSwitchItemBuilder switchChecked(boolean switchChecked);

  /**
   * The title takes any CharSequence, so it can carry styled text, while summary accepts only a
   * String.
   */
  FormSwitchItemBuilder title(CharSequence title);

  FormSwitchItemBuilder summary(String summary);

  FormSwitchItemBuilder layout(@LayoutRes int layoutRes);

  FormSwitchItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FormSwitchItemBuilder onBind(
      OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onUnbind(
      OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);
}
