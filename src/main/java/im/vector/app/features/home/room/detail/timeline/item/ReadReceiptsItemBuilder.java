/*
 * Declares the chainable setters for the read-receipts timeline model, and each setter returns the
 * builder so that calls can be joined. The id, layout and span-size methods set base model state.
 * The four listener methods register bind, unbind and visibility callbacks typed on
 * ReadReceiptsItem_ and its Holder. The remaining methods set the receipt data, the hide flag, the
 * avatar renderer, the event id and the click handler.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface ReadReceiptsItemBuilder {
  ReadReceiptsItemBuilder id(@Nullable Number... ids);

  ReadReceiptsItemBuilder id(long _id);

  ReadReceiptsItemBuilder id(long id1, long id2);

  ReadReceiptsItemBuilder id(@Nullable CharSequence _id);

  ReadReceiptsItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ReadReceiptsItemBuilder id(@Nullable CharSequence key, long identifier);

  ReadReceiptsItemBuilder layout(@LayoutRes int layoutRes);

  ReadReceiptsItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listeners receive the concrete ReadReceiptsItem_ model and its Holder, not the builder
   * type.
   */
  ReadReceiptsItemBuilder onBind(OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onUnbind(OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder readReceipts(List<ReadReceiptData> readReceipts);

  ReadReceiptsItemBuilder shouldHideReadReceipts(boolean shouldHideReadReceipts);

  ReadReceiptsItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ReadReceiptsItemBuilder eventId(String eventId);

  /**
   * The click handler is a Kotlin function type that takes the clicked View and returns Unit.
   */
  ReadReceiptsItemBuilder clickListener(Function1<? super View, Unit> clickListener);
}
