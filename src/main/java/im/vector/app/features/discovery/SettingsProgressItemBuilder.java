package im.vector.app.features.discovery;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface used to set the parameters and listeners on a SettingsProgressItem that allows for chaining methods when setting the
 * parameters.
 */
public interface SettingsProgressItemBuilder {
  /**
   * The id overloads accept a number, two numbers, text keys, or text with a number. Each returns
   * the builder for chaining.
   */
  SettingsProgressItemBuilder id(long id);

  SettingsProgressItemBuilder id(long id1, long id2);

  SettingsProgressItemBuilder id(@Nullable CharSequence key);

  SettingsProgressItemBuilder id(@Nullable CharSequence key, long id);

  SettingsProgressItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Both the array and its elements may be null, per the annotation.
   */
  SettingsProgressItemBuilder id(@Nullable Number... ids);

  /**
   * Registers a callback to be called when this model has been bound to a view.
   */
  SettingsProgressItemBuilder onBind(
      OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

  /**
   * Registers a callback to be called when this model has been unbound from a view.
   */
  SettingsProgressItemBuilder onUnbind(
      OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

  /**
   * Registers a callback to be called when the visibility of a view bound to this model changes.
   */
  SettingsProgressItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

  /**
   * Registers a callback to be called when the view bound to this model changes visibility state.
   */
  SettingsProgressItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

  /**
   * Sets the layout resource ID to be used for the view that will represent this model.
   */
  SettingsProgressItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Nullable. The callback decides how many grid spans this item takes from the total at its
   * position.
   */
  SettingsProgressItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
