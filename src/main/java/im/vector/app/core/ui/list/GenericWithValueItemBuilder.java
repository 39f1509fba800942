package im.vector.app.core.ui.list;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DO NOT EDIT.
 * <p>
 * Generated code from Epoxy.
 */
public interface GenericWithValueItemBuilder {

  GenericWithValueItemBuilder id(long id);

  GenericWithValueItemBuilder id(long id, long id2);

  GenericWithValueItemBuilder id(@Nullable CharSequence id);

  GenericWithValueItemBuilder id(@Nullable CharSequence id, long id2);

  GenericWithValueItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

  GenericWithValueItemBuilder id(@Nullable Number... ids);

  /**
   * Set a block which will be called when the item is clicked
   *
   * @param itemClickAction The block to call on click
   */
  GenericWithValueItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  GenericWithValueItemBuilder layout(@LayoutRes int layoutRes);

  GenericWithValueItemBuilder onBind(OnModelBoundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelBoundListener
      );

  GenericWithValueItemBuilder onUnbind(OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelUnboundListener
      );

  GenericWithValueItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityStateChangedListener
      );

  GenericWithValueItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityChangedListener
      );

  /**
   * The title of the item
   *
   * @param title The title of the item
   */
  GenericWithValueItemBuilder title(CharSequence title);

  /**
   * The icon shown with the title
   *
   * @param titleIconResourceId The icon shown with the title
   */
  GenericWithValueItemBuilder titleIconResourceId(@DrawableRes int titleIconResourceId);

  /**
   * The value to display on the value section
   *
   * @param value The value to display on the value section
   */
  GenericWithValueItemBuilder value(CharSequence value);

  /**
   * The color to apply on the value section
   *
   * @param valueColorInt The color to apply on the value section
   */
  GenericWithValueItemBuilder valueColorInt(@ColorInt Integer valueColorInt);

  /**
   * Set a block which will be called when the item is long clicked
   */
  GenericWithValueItemBuilder itemLongClickAction(View.OnLongClickListener itemLongClickAction);

  /**
   * Set a block which will be called when the item is long clicked
   */
  GenericWithValueItemBuilder itemLongClickAction(OnModelLongClickListener<GenericWithValueItem_, GenericWithValueItem.Holder> itemLongClickAction
      );

  /**
   * Add a custom SpanSize for this model, which will be used when it is part of a
   * GridLayoutManager.
   *
   * @param spanSizeOverride
   */
  GenericWithValueItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
