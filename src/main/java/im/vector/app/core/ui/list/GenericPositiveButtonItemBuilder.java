/*
 * Defines the chainable setters for a positive-button row in an Epoxy list, each returning the
 * builder so calls can be strung together. Besides the usual id, layout, listener and span-size
 * setters, it covers the button's label, click action, text color and icon. The listener types fix
 * the model as GenericPositiveButtonItem_ with its Holder, so callbacks receive those concrete
 * types.
 */
package im.vector.app.core.ui.list;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface GenericPositiveButtonItemBuilder {
  GenericPositiveButtonItemBuilder id(long id);

  GenericPositiveButtonItemBuilder id(long id1, long id2);

  GenericPositiveButtonItemBuilder id(@Nullable CharSequence key);

  GenericPositiveButtonItemBuilder id(@Nullable CharSequence key, long id);

  GenericPositiveButtonItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GenericPositiveButtonItemBuilder id(@Nullable Number... ids);

  GenericPositiveButtonItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a String, unlike the CharSequence of the pill builder, so styled text cannot be passed
   * here.
   */
  GenericPositiveButtonItemBuilder text(String text);

  /**
   * The action gets the clicked View and returns Unit, matching a Kotlin lambda.
   */
  GenericPositiveButtonItemBuilder buttonClickAction(
      Function1<? super View, Unit> buttonClickAction);

  GenericPositiveButtonItemBuilder textColor(@ColorInt Integer textColor);

  /**
   * A drawable resource id, boxed, so null is accepted.
   */
  GenericPositiveButtonItemBuilder iconRes(@DrawableRes Integer iconRes);

  /**
   * The bind listener is typed on the concrete model and holder, so the callback needs no casts.
   */
  GenericPositiveButtonItemBuilder onBind(
      OnModelBoundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener);

  GenericPositiveButtonItemBuilder onUnbind(
      OnModelUnboundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener);

  GenericPositiveButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener);

  GenericPositiveButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener);

  /**
   * Nullable; EpoxyModel uses this callback to choose how many grid spans the row takes.
   */
  GenericPositiveButtonItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
