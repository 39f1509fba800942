package im.vector.app.features.spaces;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Builder interface for {@link SubSpaceSummaryItem} models, the rows of the spaces nested
 * under an expanded space.
 */
public interface SubSpaceSummaryItemBuilder {
  /**
   * The id overloads take differently shaped keys for the same model id. Epoxy matches models
   * across rebuilds by id, so use one scheme consistently for a given space.
   */
  SubSpaceSummaryItemBuilder id(@Nullable Number... ids);

  SubSpaceSummaryItemBuilder id(long p0);

  SubSpaceSummaryItemBuilder id(long p0, long p1);

  SubSpaceSummaryItemBuilder id(@Nullable CharSequence p0);

  SubSpaceSummaryItemBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  SubSpaceSummaryItemBuilder id(@Nullable CharSequence p0, long p1);

  /**
   * Add a callback to be executed when this model is bound.
   */
  SubSpaceSummaryItemBuilder onBind(OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed when this model is unbound.
   */
  SubSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed when the visibility state of this model changes.
   */
  SubSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed as this model visibly changes on screen.
   */
  SubSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> model);

  SubSpaceSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  SubSpaceSummaryItemBuilder layout(@LayoutRes int p0);

  /**
   * Only whether a renderer is set counts toward model equality. Replacing one non-null renderer
   * with another is not seen as a change.
   */
  SubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer p0);

  /**
   * The matrix item is compared by value, so any change to it marks the row as changed.
   */
  SubSpaceSummaryItemBuilder matrixItem(PickerItem p0);

  SubSpaceSummaryItemBuilder selected(boolean p0);

  /**
   * The listener, onMore and toggleExpand are compared only by null versus non-null. A new lambda
   * on every build does not by itself make the model differ.
   */
  SubSpaceSummaryItemBuilder listener(Function1<? super View, Unit> p0);

  SubSpaceSummaryItemBuilder onMore(Function1<? super View, Unit> p0);

  SubSpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> p0);

  SubSpaceSummaryItemBuilder expanded(boolean p0);

  SubSpaceSummaryItemBuilder hasChildren(boolean p0);

  /**
   * No range is enforced on indent. It is stored and compared as given.
   */
  SubSpaceSummaryItemBuilder indent(int p0);

  SubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State p0);
}
