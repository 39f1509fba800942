/*
 * Declares the chainable property setters for a bottom-sheet action row model, so the row's ids,
 * layout, icon, text, display flags, lifecycle listeners and listener function can be set in one
 * expression. Each method returns the builder itself. BottomSheetActionItem_ implements this
 * interface and narrows those return types to its own class, so a chain keeps the concrete model
 * type.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface BottomSheetActionItemBuilder {

    /**
     * The six id overloads mirror EpoxyModel's id setters: a single long, several numbers, two
     * longs, one char sequence, one or more char sequences, or a key plus a long.
     */
    BottomSheetActionItemBuilder id(long id);

    BottomSheetActionItemBuilder id(@Nullable Number... ids);

    BottomSheetActionItemBuilder id(long id1, long id2);

    BottomSheetActionItemBuilder id(@Nullable CharSequence id);

    BottomSheetActionItemBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idN);

    BottomSheetActionItemBuilder id(@Nullable CharSequence key, long id);

    BottomSheetActionItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The span size callback is marked nullable, so null is accepted here.
     */
    BottomSheetActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    BottomSheetActionItemBuilder iconRes(@DrawableRes int iconRes);

    BottomSheetActionItemBuilder showIcon(boolean showIcon);

    BottomSheetActionItemBuilder text(String text);

    BottomSheetActionItemBuilder textRes(@StringRes int textRes);

    BottomSheetActionItemBuilder showExpand(boolean showExpand);

    BottomSheetActionItemBuilder expanded(boolean expanded);

    BottomSheetActionItemBuilder selected(boolean selected);

    BottomSheetActionItemBuilder subMenuItem(boolean subMenuItem);

    BottomSheetActionItemBuilder destructive(boolean destructive);

    /**
     * The four lifecycle listeners are typed on BottomSheetActionItem_ and its Holder, so a
     * callback receives the concrete model and its view holder rather than a bare EpoxyModel.
     */
    BottomSheetActionItemBuilder onBind(OnModelBoundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelBoundListener);

    BottomSheetActionItemBuilder onUnbind(OnModelUnboundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelUnboundListener);

    BottomSheetActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityChangedListener);

    BottomSheetActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * The listener is a Kotlin Function1 returning Unit; "? super View" lets any function that
     * accepts a View or one of its supertypes be passed, including Kotlin lambdas.
     */
    BottomSheetActionItemBuilder listener(Function1<? super View, Unit> listener);
}
