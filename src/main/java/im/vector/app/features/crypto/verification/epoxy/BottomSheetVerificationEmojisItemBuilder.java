package im.vector.app.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;
import kotlin.Pair;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface BottomSheetVerificationEmojisItemBuilder {
  BottomSheetVerificationEmojisItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder emojis(List<Pair<String, String>> emojis);

  BottomSheetVerificationEmojisItemBuilder layout(@LayoutRes int res);

  BottomSheetVerificationEmojisItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  BottomSheetVerificationEmojisItemBuilder id(long id);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable Number... arg0);

  BottomSheetVerificationEmojisItemBuilder id(long arg0, long arg1);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence arg0);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence arg0, long arg1);
}
