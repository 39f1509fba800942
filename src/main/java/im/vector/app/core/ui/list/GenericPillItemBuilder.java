/*
 * Defines the chainable setters for a pill row in an Epoxy list. Each call sets one display
 * property, an id, the layout, or a bind, unbind or visibility listener, and returns the builder
 * so calls can be strung together. GenericPillItem_ implements it and returns itself from every
 * method.
 */
package im.vector.app.core.ui.list;

import android.view.View;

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

public interface GenericPillItemBuilder {
  GenericPillItemBuilder id(long id);

  GenericPillItemBuilder id(long id1, long id2);

  GenericPillItemBuilder id(@Nullable CharSequence key);

  GenericPillItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes one required key followed by any number of further keys, each of which may be null.
   */
  GenericPillItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GenericPillItemBuilder id(@Nullable Number... ids);

  GenericPillItemBuilder layout(@LayoutRes int layoutRes);

  GenericPillItemBuilder text(CharSequence text);

  /**
   * The action gets the clicked View and returns Unit, the Kotlin function shape, so a Kotlin
   * lambda can be passed as is.
   */
  GenericPillItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  GenericPillItemBuilder style(ItemStyle style);

  GenericPillItemBuilder centered(boolean centered);

  /**
   * A boxed Integer, so null is accepted; GenericPillItem_ uses null here when it resets.
   */
  GenericPillItemBuilder imageRes(@DrawableRes Integer imageRes);

  GenericPillItemBuilder tintIcon(boolean tintIcon);

  /**
   * The listener types name the concrete model GenericPillItem_ and its Holder, so callbacks get
   * the typed model and holder.
   */
  GenericPillItemBuilder onBind(
      OnModelBoundListener<GenericPillItem_, GenericPillItem.Holder> listener);

  GenericPillItemBuilder onUnbind(
      OnModelUnboundListener<GenericPillItem_, GenericPillItem.Holder> listener);

  GenericPillItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericPillItem_, GenericPillItem.Holder> listener);

  GenericPillItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericPillItem_, GenericPillItem.Holder> listener);

  GenericPillItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
