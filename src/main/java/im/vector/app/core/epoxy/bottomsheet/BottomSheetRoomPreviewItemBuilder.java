package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Chainable builder for the room preview model. Every method returns the builder so calls can be
 * chained.
 */
public interface BottomSheetRoomPreviewItemBuilder {

    BottomSheetRoomPreviewItemBuilder id(long id);

    BottomSheetRoomPreviewItemBuilder id(long id1, long id2);

    BottomSheetRoomPreviewItemBuilder id(@Nullable CharSequence key);

    BottomSheetRoomPreviewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BottomSheetRoomPreviewItemBuilder id(@Nullable CharSequence key, long id);

    BottomSheetRoomPreviewItemBuilder id(@Nullable Number... ids);

    BottomSheetRoomPreviewItemBuilder layout(@LayoutRes int layoutRes);

    BottomSheetRoomPreviewItemBuilder onBind(OnModelBoundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener);

    BottomSheetRoomPreviewItemBuilder onUnbind(OnModelUnboundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener);

    BottomSheetRoomPreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener);

    BottomSheetRoomPreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener);

    BottomSheetRoomPreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    BottomSheetRoomPreviewItemBuilder matrixItem(PickerItem matrixItem);

    BottomSheetRoomPreviewItemBuilder stringProvider(StringProvider stringProvider);

    BottomSheetRoomPreviewItemBuilder colorProvider(ColorProvider colorProvider);

    BottomSheetRoomPreviewItemBuilder izLowPriority(boolean izLowPriority);

    BottomSheetRoomPreviewItemBuilder izFavorite(boolean izFavorite);

    BottomSheetRoomPreviewItemBuilder settingsClickListener(Function1<? super View, Unit> settingsClickListener);

    BottomSheetRoomPreviewItemBuilder lowPriorityClickListener(Function1<? super View, Unit> lowPriorityClickListener);

    BottomSheetRoomPreviewItemBuilder favoriteClickListener(Function1<? super View, Unit> favoriteClickListener);

    BottomSheetRoomPreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
