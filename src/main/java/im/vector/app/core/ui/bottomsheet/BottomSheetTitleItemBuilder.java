/*
 * Chainable setup interface for the bottom sheet title item model, used from Epoxy model-building
 * code. Every method returns the builder, so calls can be chained. BottomSheetTitleItem_
 * implements it and narrows each return type to itself.
 */
package im.vector.app.core.ui.bottomsheet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetTitleItemBuilder {
    /**
     * The six id overloads let a model id come from a string key, a key plus a number, several
     * keys, several numbers, or one or two longs.
     */
    BottomSheetTitleItemBuilder id(@Nullable CharSequence key);

    BottomSheetTitleItemBuilder id(@Nullable CharSequence key, long id);

    BottomSheetTitleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BottomSheetTitleItemBuilder id(@Nullable Number... ids);

    BottomSheetTitleItemBuilder id(long id);

    BottomSheetTitleItemBuilder id(long id1, long id2);

    /**
     * Replaces the default layout resource for this row.
     */
    BottomSheetTitleItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * These four listeners receive the concrete model and its Holder for bind, unbind and
     * visibility events.
     */
    BottomSheetTitleItemBuilder onBind(OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

    BottomSheetTitleItemBuilder onUnbind(OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

    BottomSheetTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

    BottomSheetTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

    BottomSheetTitleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the secondary text under the title.
     */
    BottomSheetTitleItemBuilder subTitle(String subTitle);

    BottomSheetTitleItemBuilder title(String title);
}
