/*
 * Declares the chainable setters for an empty-result row model: its text, Epoxy id, layout, span
 * size and the four lifecycle listeners. Each returns the builder so calls chain; NoResultItem_
 * implements it by forwarding to the model.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoResultItemBuilder {

    NoResultItemBuilder text(String text);

    /**
     * Id overloads give the row its Epoxy identity, which Epoxy uses to match rows between one
     * list and the next.
     */
    NoResultItemBuilder id(long id);

    NoResultItemBuilder id(long id, long id2);

    NoResultItemBuilder id(@Nullable CharSequence key);

    NoResultItemBuilder id(@Nullable CharSequence key, long id);

    NoResultItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    NoResultItemBuilder id(@Nullable Number... ids);

    NoResultItemBuilder layout(@LayoutRes int layoutRes);

    NoResultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listeners are typed on NoResultItem_ and its Holder, so callbacks receive the concrete
     * model.
     */
    NoResultItemBuilder onBind(OnModelBoundListener<NoResultItem_, NoResultItem.Holder> listener);

    NoResultItemBuilder onUnbind(OnModelUnboundListener<NoResultItem_, NoResultItem.Holder> listener);

    NoResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoResultItem_, NoResultItem.Holder> listener);

    NoResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoResultItem_, NoResultItem.Holder> listener);
}
