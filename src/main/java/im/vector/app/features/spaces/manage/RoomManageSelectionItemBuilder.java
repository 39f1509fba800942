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
 * Builder interface for {@link RoomManageSelectionItem_}.
 */
public interface RoomManageSelectionItemBuilder {
  /**
   * Set the avatarRenderer param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Set the matrixItem param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder matrixItem(PickerItem matrixItem);

  /**
   * Set the selected param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder selected(boolean selected);

  /**
   * Set the suggested param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder suggested(boolean suggested);

  /**
   * Set the click listener param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  /**
   * Set the id param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder id(@Nullable CharSequence id);

  /**
   * Add an epoxy id to the current model in the builder.
   */
  RoomManageSelectionItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the id param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder id(@Nullable CharSequence id0, @Nullable CharSequence... idN);

  /**
   * Set the id param for the current model in the builder using a long.
   */
  RoomManageSelectionItemBuilder id(long id);

  /**
   * Set the id param for the current model in the builder using a long.
   */
  RoomManageSelectionItemBuilder id(long id0, long id1);

  /**
   * Set the id param for the current model in the builder using an array of numbers.
   */
  RoomManageSelectionItemBuilder id(@Nullable Number... ids);

  /**
   * Set the layout param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set the onBind callback param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder onBind(
      OnModelBoundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelBoundListener);

  /**
   * Set the onUnbind callback param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder onUnbind(
      OnModelUnboundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelUnboundListener);

  /**
   * Set the onVisibilityStateChanged callback param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set the onVisibilityChanged callback param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set the spanSizeOverride callback param for the current model in the builder.
   */
  RoomManageSelectionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
