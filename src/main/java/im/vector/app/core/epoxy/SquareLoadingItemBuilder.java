/*
 * Declares the chainable setup calls for a SquareLoadingItem_ model. Each method returns the
 * builder, so id, layout, listeners and span size can be set in one expression before the model is
 * added to an Epoxy controller.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link SquareLoadingItem_}.
 */
public interface SquareLoadingItemBuilder {

    /**
     * The six id overloads let the caller build the model's identity from longs, character keys or
     * a mix of both.
     */
    SquareLoadingItemBuilder id(long id);

    SquareLoadingItemBuilder id(long id1, long id2);

    SquareLoadingItemBuilder id(@Nullable CharSequence key);

    SquareLoadingItemBuilder id(@Nullable CharSequence key1, long id2);

    SquareLoadingItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    SquareLoadingItemBuilder id(@Nullable Number... id);

    SquareLoadingItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each listener setter takes a typed callback that receives the concrete SquareLoadingItem_
     * and its Holder, so the callback needs no casts.
     */
    SquareLoadingItemBuilder onBind(
            OnModelBoundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelBoundListener);

    SquareLoadingItemBuilder onUnbind(
            OnModelUnboundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelUnboundListener);

    SquareLoadingItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelVisibilityStateChangedListener);

    SquareLoadingItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelVisibilityChangedListener);

    /**
     * The annotation allows a null callback.
     */
    SquareLoadingItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
