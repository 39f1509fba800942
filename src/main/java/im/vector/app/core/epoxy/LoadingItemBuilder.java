/*
 * Declares the chainable setters a caller uses to configure a loading row model: its text, whether
 * the loader shows, a background colour, its Epoxy identity, layout, span size and lifecycle
 * listeners. Each method returns the builder so calls chain, and LoadingItem_ implements it by
 * forwarding each call to the model.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingItemBuilder {

    LoadingItemBuilder loadingText(String loadingText);

    LoadingItemBuilder showLoader(boolean show);

    /**
     * Takes a boxed Integer, so null is accepted; reset in LoadingItem_ also stores null here.
     */
    LoadingItemBuilder loaderBackgroundColor(Integer color);

    /**
     * The id overloads set the model's Epoxy id, which Epoxy uses to match the same row between
     * one list and the next.
     */
    LoadingItemBuilder id(long id);

    LoadingItemBuilder id(long id, long id2);

    LoadingItemBuilder id(@Nullable CharSequence key);

    LoadingItemBuilder id(@Nullable CharSequence key, long id);

    LoadingItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    LoadingItemBuilder id(@Nullable Number... ids);

    LoadingItemBuilder layout(@LayoutRes int layoutRes);

    LoadingItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LoadingItemBuilder onBind(OnModelBoundListener<LoadingItem_, LoadingItem.Holder> listener);

    LoadingItemBuilder onUnbind(OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> listener);

    LoadingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> listener);

    LoadingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> listener);
}
