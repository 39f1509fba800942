package im.vector.app.features.form;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Every setter returns the builder so calls can chain. FormAdvancedToggleItem_ implements each one
 * by returning itself.
 */
public interface FormAdvancedToggleItemBuilder {
  /**
   * The title is compared by value in the model's equals and hashCode, so a changed title counts
   * as a changed model.
   */
  FormAdvancedToggleItemBuilder title(CharSequence title);

  /**
   * Compared by value, and reset back to false.
   */
  FormAdvancedToggleItemBuilder expanded(boolean expanded);

  /**
   * For the listener only null versus non-null is compared. Replacing one listener with another
   * does not make two models unequal.
   */
  FormAdvancedToggleItemBuilder listener(Function1<? super View, Unit> listener);

  /**
   * @param layoutRes the layout resource of the model
   */
  FormAdvancedToggleItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(long id);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(long id1, long id2);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(@Nullable CharSequence key);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set an id to use for this model.
   */
  FormAdvancedToggleItemBuilder id(@Nullable Number... keys);

  /**
   * Override the default span size for this model.
   */
  FormAdvancedToggleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callback for when binding a model to a view.
   */
  FormAdvancedToggleItemBuilder onBind(
      OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  /**
   * Callback for when unbinding a model from a view.
   */
  FormAdvancedToggleItemBuilder onUnbind(
      OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  /**
   * Callback for when a model's visibility state changes.
   */
  FormAdvancedToggleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  /**
   * Callback for when a model's visibility changes.
   */
  FormAdvancedToggleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);
}
