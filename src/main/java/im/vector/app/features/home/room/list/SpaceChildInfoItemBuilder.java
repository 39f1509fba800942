/*
 * Declares the chainable setter methods for the SpaceChildInfoItem_ list model. Each method
 * returns the builder itself, so ids, layout, display data, click handlers and lifecycle callbacks
 * can be set in one expression before the model is handed to Epoxy.
 */
package im.vector.app.features.home.room.list;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public interface SpaceChildInfoItemBuilder {
  /**
   * The id overloads offer different ways to derive the model's stable Epoxy id: from numbers,
   * from char sequences, or from a mix of both. SpaceChildInfoItem_ forwards each one to the
   * EpoxyModel id method of the same shape.
   */
  SpaceChildInfoItemBuilder id(long id);

  SpaceChildInfoItemBuilder id(long id1, long id2);

  SpaceChildInfoItemBuilder id(@Nullable CharSequence key);

  SpaceChildInfoItemBuilder id(@Nullable CharSequence key, long id);

  SpaceChildInfoItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SpaceChildInfoItemBuilder id(@Nullable Number... _epoxyIdHashCodeSeed);

  SpaceChildInfoItemBuilder layout(@LayoutRes int layoutRes);

  SpaceChildInfoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceChildInfoItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Takes a PickerItem even though the method is named matrixItem. SpaceChildInfoItem_ stores it
   * in its matrixItem field and compares it with equals.
   */
  SpaceChildInfoItemBuilder matrixItem(PickerItem matrixItem);

  SpaceChildInfoItemBuilder topic(String topic);

  SpaceChildInfoItemBuilder memberCount(int memberCount);

  SpaceChildInfoItemBuilder loading(boolean loading);

  SpaceChildInfoItemBuilder buttonLabel(String buttonLabel);

  SpaceChildInfoItemBuilder errorLabel(String errorLabel);

  SpaceChildInfoItemBuilder itemLongClickListener(
      View.OnLongClickListener itemLongClickListener);

  /**
   * Model-aware alternative to the View.OnLongClickListener overload. SpaceChildInfoItem_ wraps
   * it, so both overloads end up in the same long-click slot, and null clears that slot.
   */
  SpaceChildInfoItemBuilder itemLongClickListener(
      OnModelLongClickListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> itemLongClickListener);

  SpaceChildInfoItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  SpaceChildInfoItemBuilder buttonClickListener(
      Function1<? super View, Unit> buttonClickListener);

  SpaceChildInfoItemBuilder onBind(OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelBindListener);

  SpaceChildInfoItemBuilder onUnbind(OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelUnboundListener);

  SpaceChildInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityStateChangedListener);

  SpaceChildInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityChangedListener);
}
