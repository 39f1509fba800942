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

  SpaceSummaryItemBuilder id(long id);

  SpaceSummaryItemBuilder id(long id1, long id2);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add a callback to be executed when this model is bound.
   */
  SpaceSummaryItemBuilder onBind(OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  /**
   * Add a callback to be executed when this model is unbound.
   */
  SpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  /**
   * Add a callback to be executed when the visibility state of this model changes.
   */
  SpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  /**
   * Add a callback to be executed as this model visibly changes on screen.
   */
  SpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Only whether a renderer is set counts toward model equality. Replacing one non-null renderer
   * with another is not seen as a change.
   */
  SpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * The matrix item is compared by value, so any change to it marks the row as changed.
   */
  SpaceSummaryItemBuilder matrixItem(PickerItem matrixItem);

  SpaceSummaryItemBuilder selected(boolean selected);

  /**
   * The listener, onMore and toggleExpand are compared only by null versus non-null. A new lambda
   * on every build does not by itself make the model differ.
   */
  SpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

  SpaceSummaryItemBuilder onMore(Function1<? super View, Unit> onMore);

  SpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> toggleExpand);

  SpaceSummaryItemBuilder expanded(boolean expanded);

  SpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * No range is enforced on indent. It is stored and compared as given.
   */
  SpaceSummaryItemBuilder indent(int indent);

  SpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  SpaceSummaryItemBuilder description(String description);

  SpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  SpaceSummaryItemBuilder canDrag(boolean canDrag);
}
