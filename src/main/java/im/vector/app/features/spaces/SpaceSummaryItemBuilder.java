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
 * Builder interface for {@link SpaceSummaryItem} models.
 */
public interface SpaceSummaryItemBuilder {
  /**
   * The id overloads take differently shaped keys for the same model id. Epoxy matches models
   * across rebuilds by id, so use one scheme consistently for a given space.
   */
  SpaceSummaryItemBuilder id(@Nullable Number... ids);

  SpaceSummaryItemBuilder id(long p0);

  SpaceSummaryItemBuilder id(long p0, long p1);

  SpaceSummaryItemBuilder id(@Nullable CharSequence p0);

  SpaceSummaryItemBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  SpaceSummaryItemBuilder id(@Nullable CharSequence p0, long p1);

  /**
   * Add a callback to be executed when this model is bound.
   */
  SpaceSummaryItemBuilder onBind(OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed when this model is unbound.
   */
  SpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed when the visibility state of this model changes.
   */
  SpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> model);

  /**
   * Add a callback to be executed as this model visibly changes on screen.
   */
  SpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> model);

  SpaceSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  SpaceSummaryItemBuilder layout(@LayoutRes int p0);

  /**
   * Only whether a renderer is set counts toward model equality. Replacing one non-null renderer
   * with another is not seen as a change.
   */
  SpaceSummaryItemBuilder avatarRenderer(AvatarRenderer p0);

  /**
   * The matrix item is compared by value, so any change to it marks the row as changed.
   */
  SpaceSummaryItemBuilder matrixItem(PickerItem p0);

  SpaceSummaryItemBuilder selected(boolean p0);

  /**
   * The listener, onMore and toggleExpand are compared only by null versus non-null. A new lambda
   * on every build does not by itself make the model differ.
   */
  SpaceSummaryItemBuilder listener(Function1<? super View, Unit> p0);

  SpaceSummaryItemBuilder onMore(Function1<? super View, Unit> p0);

  SpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> p0);

  SpaceSummaryItemBuilder expanded(boolean p0);

  SpaceSummaryItemBuilder hasChildren(boolean p0);

  /**
   * No range is enforced on indent. It is stored and compared as given.
   */
  SpaceSummaryItemBuilder indent(int p0);

  SpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State p0);

  SpaceSummaryItemBuilder description(String p0);

  SpaceSummaryItemBuilder showSeparator(boolean p0);

  SpaceSummaryItemBuilder canDrag(boolean p0);
}
