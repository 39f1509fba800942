package im.vector.app.core.ui.list;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface with chainable setters for attributes of
 * {@link GenericEmptyWithActionItem}.
 */
public interface GenericEmptyWithActionItemBuilder {
  /**
   * Set the value for "title" attribute
   */
  GenericEmptyWithActionItemBuilder title(CharSequence title);

  /**
   * Set the value for "description" attribute
   */
  GenericEmptyWithActionItemBuilder description(CharSequence description);

  /**
   * Set the value for "buttonAction" attribute
   */
  GenericEmptyWithActionItemBuilder buttonAction(Action buttonAction);

  /**
   * Set the value for "iconRes" attribute
   */
  GenericEmptyWithActionItemBuilder iconRes(@DrawableRes int iconRes);

  /**
   * Set the value for "iconTint" attribute
   */
  GenericEmptyWithActionItemBuilder iconTint(@ColorInt Integer iconTint);

  /**
   * Sets a listener that is called after the model is bound to a view.
   */
  GenericEmptyWithActionItemBuilder onBind(
      OnModelBoundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelBoundListener);

  /**
   * Sets a listener that is called after the model is unbound from a view.
   */
  GenericEmptyWithActionItemBuilder onUnbind(
      OnModelUnboundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelUnboundListener);

  /**
   * Sets a listener that is called when the model's visibility changes.
   */
  GenericEmptyWithActionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener);

  /**
   * Sets a listener that is called when the model's visibility state changes.
   */
  GenericEmptyWithActionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener);

  /**
   * Sets the span size override for this model.
   */
  GenericEmptyWithActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(long id);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(long id1, long id2);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(@Nullable CharSequence key);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Identifier for this model.
   */
  GenericEmptyWithActionItemBuilder id(@Nullable Number... otherIds);

  /**
   * Sets the layout resource for this model.
   */
  GenericEmptyWithActionItemBuilder layout(@LayoutRes int layoutRes);
}
