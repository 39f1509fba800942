package im.vector.app.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface BottomSheetVerificationBigImageItemBuilder {
  BottomSheetVerificationBigImageItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder roomEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel);

  BottomSheetVerificationBigImageItemBuilder layout(@LayoutRes int res);

  BottomSheetVerificationBigImageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  BottomSheetVerificationBigImageItemBuilder id(long id);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable Number... arg0);

  BottomSheetVerificationBigImageItemBuilder id(long arg0, long arg1);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence arg0);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence arg0, long arg1);
}
