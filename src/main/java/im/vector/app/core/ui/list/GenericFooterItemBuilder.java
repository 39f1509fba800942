package im.vector.app.core.ui.list;

import android.view.View;

import androidx.annotation.ColorInt;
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
 * Chained-setter contract for GenericFooterItem_. Each method returns the builder so calls can be
 * strung together.
 */
public interface GenericFooterItemBuilder {
  /**
   * The listener types name the concrete model and holder, so callbacks receive a
   * GenericFooterItem_ rather than a plain model.
   */
  GenericFooterItemBuilder onBind(
      OnModelBoundListener<GenericFooterItem_, GenericFooterItem.Holder> listener);

  GenericFooterItemBuilder onUnbind(
      OnModelUnboundListener<GenericFooterItem_, GenericFooterItem.Holder> listener);

  GenericFooterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericFooterItem_, GenericFooterItem.Holder> listener);

  GenericFooterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericFooterItem_, GenericFooterItem.Holder> listener);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(long id);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(@Nullable CharSequence key);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an ID to this model
   */
  GenericFooterItemBuilder id(@Nullable Number... ids);

  /**
   * Change the layout resource for this model
   */
  GenericFooterItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a callback that overrides the span size of this model.
   */
  GenericFooterItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes any click listener whose first type argument is View or a supertype of View.
   */
  GenericFooterItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  GenericFooterItemBuilder text(CharSequence text);

  GenericFooterItemBuilder style(ItemStyle style);

  GenericFooterItemBuilder centered(boolean centered);

  GenericFooterItemBuilder textColor(@ColorInt Integer textColor);
}
