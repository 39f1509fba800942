package im.vector.app.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface BottomSheetVerificationNoticeItemBuilder {
  BottomSheetVerificationNoticeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder notice(CharSequence notice);

  BottomSheetVerificationNoticeItemBuilder layout(@LayoutRes int res);

  BottomSheetVerificationNoticeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  BottomSheetVerificationNoticeItemBuilder id(long id);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable Number... arg0);

  BottomSheetVerificationNoticeItemBuilder id(long arg0, long arg1);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence arg0);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence arg0, long arg1);
}
