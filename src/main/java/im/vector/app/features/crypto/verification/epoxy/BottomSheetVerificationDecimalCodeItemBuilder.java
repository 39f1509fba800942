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
public interface BottomSheetVerificationDecimalCodeItemBuilder {
  BottomSheetVerificationDecimalCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder code(String code);

  BottomSheetVerificationDecimalCodeItemBuilder layout(@LayoutRes int res);

  BottomSheetVerificationDecimalCodeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  BottomSheetVerificationDecimalCodeItemBuilder id(long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable Number... arg0);

  BottomSheetVerificationDecimalCodeItemBuilder id(long arg0, long arg1);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence arg0);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence arg0, long arg1);
}
