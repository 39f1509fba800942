/*
 * Declares the chainable configuration methods for a SubSpaceItem_ list model, each returning the
 * builder so calls can be chained. Besides Epoxy's id, layout, span and lifecycle-listener hooks,
 * it carries the data for one child space: its room id, title and avatar URL, the AvatarRenderer
 * used to draw the avatar, and a depth value.
 */
package im.vector.app.features.spaces.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SubSpaceItemBuilder {
  SubSpaceItemBuilder id(long id);

  SubSpaceItemBuilder id(@Nullable CharSequence key);

  SubSpaceItemBuilder id(long id1, long id2);

  SubSpaceItemBuilder id(@Nullable CharSequence key, long id);

  SubSpaceItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Several numbers are combined into one id, and the annotation allows null entries.
   */
  SubSpaceItemBuilder id(@Nullable Number... ids);

  SubSpaceItemBuilder layout(@LayoutRes int layoutRes);

  SubSpaceItemBuilder onBind(
      OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

  SubSpaceItemBuilder onUnbind(
      OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

  SubSpaceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

  SubSpaceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

  SubSpaceItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * No range is enforced here, so any int is accepted.
   */
  SubSpaceItemBuilder depth(int depth);

  /**
   * The renderer is supplied per model rather than injected, so whoever builds the list must pass
   * it to each item.
   */
  SubSpaceItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SubSpaceItemBuilder title(String title);

  SubSpaceItemBuilder avatarUrl(String avatarUrl);

  /**
   * The room id is a plain string, and no format check is made at this level.
   */
  SubSpaceItemBuilder roomId(String roomId);
}
