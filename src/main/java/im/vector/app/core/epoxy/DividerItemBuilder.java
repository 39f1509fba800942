package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every method returns the builder so calls chain, and the implementing model returns itself.
 */
public interface DividerItemBuilder {
  DividerItemBuilder id(long id);

  DividerItemBuilder id(long id1, long id2);

  DividerItemBuilder id(@Nullable CharSequence key);

  DividerItemBuilder id(@Nullable CharSequence key, long id);

  DividerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A bare null passed to id() does not compile. It matches both this overload and
   * id(CharSequence), and neither is more specific, so it needs a cast.
   */
  DividerItemBuilder id(@Nullable Number... ids);

  DividerItemBuilder layout(@LayoutRes int layoutRes);

  DividerItemBuilder onBind(
      OnModelBoundListener<DividerItem_, DividerItem.Holder> function);

  DividerItemBuilder onUnbind(
      OnModelUnboundListener<DividerItem_, DividerItem.Holder> function);

  DividerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerItem_, DividerItem.Holder> function);

  DividerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerItem_, DividerItem.Holder> function);

  DividerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
