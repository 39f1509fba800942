/*
 * Declares the fluent setters that a ZeroItem_ model exposes; every method returns the builder, so
 * an id, layout, lifecycle listeners and span override can be set in one chained expression.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ZeroItemBuilder {

    /**
     * The id overloads all set the single model id that Epoxy uses to match models across list
     * updates; the variants combine several numbers or strings into that one id.
     */
    ZeroItemBuilder id(long id);

    ZeroItemBuilder id(long id1, long id2);

    ZeroItemBuilder id(@Nullable CharSequence key);

    ZeroItemBuilder id(@Nullable CharSequence key1, long id1);

    ZeroItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ZeroItemBuilder id(@Nullable Number... ids);

    ZeroItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener setters take ZeroItem_ as the model type, so callbacks receive the concrete
     * model together with its holder.
     */
    ZeroItemBuilder onBind(OnModelBoundListener<ZeroItem_, ZeroItem.Holder> listener);

    ZeroItemBuilder onUnbind(OnModelUnboundListener<ZeroItem_, ZeroItem.Holder> listener);

    ZeroItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZeroItem_, ZeroItem.Holder> listener);

    ZeroItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZeroItem_, ZeroItem.Holder> listener);

    ZeroItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
