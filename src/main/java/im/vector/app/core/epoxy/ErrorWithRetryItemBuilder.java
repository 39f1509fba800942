/*
 * Declares the chainable setters that the errorWithRetryItem lambda uses to configure an
 * ErrorWithRetryItem_, each returning the builder so calls can be chained. The id, layout and span
 * setters act on Epoxy's base model, text and listener set the item's own data, and the four
 * remaining setters attach bind, unbind and visibility callbacks.
 */
package im.vector.app.core.epoxy;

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

public interface ErrorWithRetryItemBuilder {
  ErrorWithRetryItemBuilder id(long id);

  ErrorWithRetryItemBuilder id(long id1, long id2);

  ErrorWithRetryItemBuilder id(@Nullable CharSequence key);

  ErrorWithRetryItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into a single id; both the first key and the
   * extra keys may be null.
   */
  ErrorWithRetryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ErrorWithRetryItemBuilder id(@Nullable Number... ids);

  ErrorWithRetryItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Receives a View; ErrorWithRetryItem_ compares models only by whether a listener is set, not by
   * which one.
   */
  ErrorWithRetryItemBuilder listener(Function1<? super View, Unit> listener);

  ErrorWithRetryItemBuilder text(String text);

  ErrorWithRetryItemBuilder onBind(OnModelBoundListener<ErrorWithRetryItem_, ErrorWithRetryItem.Holder> listener);

  ErrorWithRetryItemBuilder onUnbind(OnModelUnboundListener<ErrorWithRetryItem_, ErrorWithRetryItem.Holder> listener);

  ErrorWithRetryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorWithRetryItem_, ErrorWithRetryItem.Holder> listener);

  ErrorWithRetryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorWithRetryItem_, ErrorWithRetryItem.Holder> listener);

  ErrorWithRetryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
