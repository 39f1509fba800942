package im.vector.app.features.crypto.verification.epoxy;

import android.view.View;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface BottomSheetVerificationActionItemBuilder {
  BottomSheetVerificationActionItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder title(String title);

  BottomSheetVerificationActionItemBuilder subTitle(String subTitle);

  BottomSheetVerificationActionItemBuilder titleColor(int titleColor);

  BottomSheetVerificationActionItemBuilder iconRes(@DrawableRes int iconRes);

  BottomSheetVerificationActionItemBuilder iconColor(int iconColor);

  BottomSheetVerificationActionItemBuilder listener(Function1<? super View, Unit> listener);

  BottomSheetVerificationActionItemBuilder layout(@LayoutRes int res);

  BottomSheetVerificationActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  BottomSheetVerificationActionItemBuilder id(long id);

  BottomSheetVerificationActionItemBuilder id(@Nullable Number... arg0);

  BottomSheetVerificationActionItemBuilder id(long arg0, long arg1);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence arg0);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence arg0, long arg1);
}
