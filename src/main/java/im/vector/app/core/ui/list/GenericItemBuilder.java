/*
 * Declares the chainable setters for the general list row model, where every method returns the
 * builder so calls chain. Besides the listeners, ids, layout and span override, it sets the title,
 * description, icons, a progress flag, a row click callback, two button actions and a style.
 */
package im.vector.app.core.ui.list;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Builder for a {@link GenericItem} Epoxy model.
 */
public interface GenericItemBuilder {
  GenericItemBuilder onBind(OnModelBoundListener<GenericItem_, GenericItem.Holder> listener);

  GenericItemBuilder onUnbind(OnModelUnboundListener<GenericItem_, GenericItem.Holder> listener);

  GenericItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericItem_, GenericItem.Holder> listener);

  GenericItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericItem_, GenericItem.Holder> listener);

  GenericItemBuilder id(long id);

  GenericItemBuilder id(@Nullable CharSequence key);

  /**
   * Title and description take CharSequence, so styled text can be passed as well as plain
   * strings.
   */
  GenericItemBuilder title(CharSequence title);

  GenericItemBuilder description(CharSequence description);

  GenericItemBuilder titleIconResourceId(@DrawableRes int titleIconResourceId);

  GenericItemBuilder endIconResourceId(@DrawableRes int endIconResourceId);

  /**
   * Plain boolean flag with no null state, unlike the CharSequence fields.
   */
  GenericItemBuilder hasIndeterminateProcess(boolean hasIndeterminateProcess);

  GenericItemBuilder id(@Nullable CharSequence key, long id);

  GenericItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  GenericItemBuilder id(long id, long id2);

  GenericItemBuilder id(@Nullable Number... ids);

  GenericItemBuilder layout(@LayoutRes int layoutRes);

  GenericItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callback is a Kotlin Function1 from View to Unit. A Kotlin lambda fits directly, while a
   * Java caller must return Unit.INSTANCE.
   */
  GenericItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  GenericItemBuilder buttonAction(Action buttonAction);

  /**
   * Takes the same Action type as buttonAction but is kept in its own setter, so both actions can
   * be set on one row.
   */
  GenericItemBuilder destructiveButtonAction(Action destructiveButtonAction);

  GenericItemBuilder style(ItemStyle style);

}
