package im.vector.app.features.spaces.manage;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Builder interface for {@link RoomSelectionItem_}.
 */
public interface RoomSelectionItemBuilder {
  /**
   * Set the avatarRenderer param for the current model in the builder.
   */
  RoomSelectionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Set the matrixItem param for the current model in the builder.
   */
  RoomSelectionItemBuilder matrixItem(PickerItem matrixItem);

  /**
   * Set the selected param for the current model in the builder.
   */
  RoomSelectionItemBuilder selected(boolean selected);

  /**
   * Set the click listener param for the current model in the builder.
   */
  RoomSelectionItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  /**
   * Set the id param for the current model in the builder.
   */
  RoomSelectionItemBuilder id(@Nullable CharSequence id);

  /**
   * Add an epoxy id to the current model in the builder.
   */
  RoomSelectionItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the id param for the current model in the builder.
   */
  RoomSelectionItemBuilder id(@Nullable CharSequence id0, @Nullable CharSequence... idN);

  /**
   * Set the id param for the current model in the builder using a long.
   */
  RoomSelectionItemBuilder id(long id);

  /**
   * Set the id param for the current model in the builder using a long.
   */
  RoomSelectionItemBuilder id(long id0, long id1);

  /**
   * Set the id param for the current model in the builder using an array of numbers.
   */
  RoomSelectionItemBuilder id(@Nullable Number... ids);

  /**
   * Set the layout param for the current model in the builder.
   */
  RoomSelectionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set the onBind callback param for the current model in the builder.
   */
  RoomSelectionItemBuilder onBind(
      OnModelBoundListener<RoomSelectionItem_, RoomSelectionItem.Holder> onModelBoundListener);

  /**
   * Set the onUnbind callback param for the current model in the builder.
   */
  RoomSelectionItemBuilder onUnbind(
      OnModelUnboundListener<RoomSelectionItem_, RoomSelectionItem.Holder> onModelUnboundListener);

  /**
   * Set the onVisibilityStateChanged callback param for the current model in the builder.
   */
  RoomSelectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSelectionItem_, RoomSelectionItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set the onVisibilityChanged callback param for the current model in the builder.
   */
  RoomSelectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSelectionItem_, RoomSelectionItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set the spanSizeOverride callback param for the current model in the builder.
   */
  RoomSelectionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
