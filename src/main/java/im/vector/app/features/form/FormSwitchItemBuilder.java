/*
 * Declares the chainable setters for the form's switch row model: id, enabled state, toggle
 * callback, checked state, title, summary, layout, span size and the four lifecycle and visibility
 * listeners. Each method returns the builder so one call feeds the next, and FormSwitchItem_
 * implements them with its own type as the return type.
 */
package im.vector.app.features.form;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface FormSwitchItemBuilder {
  FormSwitchItemBuilder id(long id);

  FormSwitchItemBuilder id(long id1, long id2);

  FormSwitchItemBuilder id(@Nullable CharSequence key);

  FormSwitchItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several keys are combined into one model id.
   */
  FormSwitchItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FormSwitchItemBuilder id(@Nullable Number... ids);

  FormSwitchItemBuilder enabled(boolean enabled);

  /**
   * The callback takes the switch state as a Boolean; FormSwitchItem_ compares it with equals.
   */
  FormSwitchItemBuilder listener(Function1<? super Boolean, Unit> listener);

  FormSwitchItemBuilder switchChecked(boolean switchChecked);

  FormSwitchItemBuilder title(CharSequence title);

  FormSwitchItemBuilder summary(String summary);

  FormSwitchItemBuilder layout(@LayoutRes int layoutRes);

  FormSwitchItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types are tied to FormSwitchItem_ and its Holder, so callbacks receive the concrete
   * model.
   */
  FormSwitchItemBuilder onBind(
      OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onUnbind(
      OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);
}
