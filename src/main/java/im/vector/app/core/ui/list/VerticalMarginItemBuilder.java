package im.vector.app.core.ui.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DO NOT EDIT.
 * <p>
 * Generated code from Epoxy.
 */
public interface VerticalMarginItemBuilder {

  VerticalMarginItemBuilder id(long id);

  VerticalMarginItemBuilder id(long id, long id2);

  VerticalMarginItemBuilder id(@Nullable CharSequence id);

  VerticalMarginItemBuilder id(@Nullable CharSequence id, long id2);

  VerticalMarginItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

  VerticalMarginItemBuilder id(@Nullable Number... ids);

  VerticalMarginItemBuilder layout(@LayoutRes int layoutRes);

  VerticalMarginItemBuilder onBind(OnModelBoundListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelBoundListener
      );

  VerticalMarginItemBuilder onUnbind(OnModelUnboundListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelUnboundListener
      );

  VerticalMarginItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelVisibilityStateChangedListener
      );

  VerticalMarginItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelVisibilityChangedListener
      );

  VerticalMarginItemBuilder heightInPx(int heightInPx);

  /**
   * Add a custom SpanSize for this model, which will be used when it is part of a
   * GridLayoutManager.
   *
   * @param spanSizeOverride
   */
  VerticalMarginItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
