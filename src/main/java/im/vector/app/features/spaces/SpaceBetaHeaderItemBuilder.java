/*
 * Declares the chainable setup calls for the space beta header list model: lifecycle and
 * visibility listeners, identifier forms, a layout, a span-size callback and a click action. Every
 * method returns the builder, and SpaceBetaHeaderItem_ implements each one by returning itself, so
 * a caller can configure a whole model in one chained expression.
 */
package im.vector.app.features.spaces;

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

public interface SpaceBetaHeaderItemBuilder {
  /**
   * Listener types are tied to SpaceBetaHeaderItem_ and its Holder, so callbacks receive the
   * concrete model and holder without casting.
   */
  SpaceBetaHeaderItemBuilder onBind(
      OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  SpaceBetaHeaderItemBuilder onUnbind(
      OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  SpaceBetaHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  SpaceBetaHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  /**
   * The id overloads offer several ways to form the model identifier: one long, two longs, a text
   * key, a key with a long, several keys, or several numbers.
   */
  SpaceBetaHeaderItemBuilder id(long id);

  SpaceBetaHeaderItemBuilder id(long id1, long id2);

  SpaceBetaHeaderItemBuilder id(@Nullable CharSequence key);

  SpaceBetaHeaderItemBuilder id(@Nullable CharSequence key, long id);

  SpaceBetaHeaderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpaceBetaHeaderItemBuilder id(@Nullable Number... ids);

  SpaceBetaHeaderItemBuilder layout(@LayoutRes int layoutRes);

  SpaceBetaHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SpaceBetaHeaderItemBuilder clickAction(Function1<? super View, Unit> clickAction);
}
