package im.vector.app.core.ui.list;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface with chainable setters for attributes of {@link GenericButtonItem}.
 */
public interface GenericButtonItemBuilder {
  /**
   * Set the value for "text" attribute
   */
  GenericButtonItemBuilder text(String text);

  /**
   * Set the value for "buttonClickAction" attribute
   */
  GenericButtonItemBuilder buttonClickAction(Function1<? super View, Unit> buttonClickAction);

  /**
   * Set the value for "textColor" attribute
   */
  GenericButtonItemBuilder textColor(@ColorInt Integer textColor);

  /**
   * Set the value for "iconRes" attribute
   */
  GenericButtonItemBuilder iconRes(@DrawableRes Integer iconRes);

  /**
   * Sets a listener that is called after the model is bound to a view.
   */
  GenericButtonItemBuilder onBind(OnModelBoundListener<GenericButtonItem_,
      GenericButtonItem.Holder> onModelBoundListener);

  /**
   * Sets a listener that is called after the model is unbound from a view.
   */
  GenericButtonItemBuilder onUnbind(OnModelUnboundListener<GenericButtonItem_,
      GenericButtonItem.Holder> onModelUnboundListener);

  /**
   * Sets a listener that is called when the model's visibility changes.
   */
  GenericButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericButtonItem_,
      GenericButtonItem.Holder> listener);

  /**
   * Sets a listener that is called when the model's visibility state changes.
   */
  GenericButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericButtonItem_,
      GenericButtonItem.Holder> listener);

  /**
   * Sets the span size override for this model.
   */
  GenericButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(long id);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(long id1, long id2);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(@Nullable CharSequence key);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Identifier for this model.
   */
  GenericButtonItemBuilder id(@Nullable Number... otherIds);

  /**
   * Sets the layout resource for this model.
   */
  GenericButtonItemBuilder layout(@LayoutRes int layoutRes);
}
