/*
 * Declares the chained setters that configure a progress bar list model: its four listeners, id,
 * layout, span size, and its progress, total and indeterminate values. Every method returns the
 * builder so calls can be chained, and GenericProgressBarItem_ implements it, narrowing each
 * return type to itself.
 */
package im.vector.app.core.ui.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GenericProgressBarItemBuilder {

    /**
     * Listener types are tied to GenericProgressBarItem_ and its Holder, so callbacks receive the
     * concrete model rather than this builder.
     */
    GenericProgressBarItemBuilder onBind(OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);

    GenericProgressBarItemBuilder onUnbind(OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);

    GenericProgressBarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);

    GenericProgressBarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);

    GenericProgressBarItemBuilder id(long id);

    GenericProgressBarItemBuilder id(@Nullable Number... idNumbers);

    GenericProgressBarItemBuilder id(long id1, long id2);

    GenericProgressBarItemBuilder id(@Nullable CharSequence key);

    GenericProgressBarItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    GenericProgressBarItemBuilder id(@Nullable CharSequence key, long id);

    GenericProgressBarItemBuilder layout(@LayoutRes int layoutRes);

    GenericProgressBarItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * progress and total are plain ints with no range check in this contract, and indeterminate is
     * a separate flag.
     */
    GenericProgressBarItemBuilder progress(int progress);

    GenericProgressBarItemBuilder total(int total);

    GenericProgressBarItemBuilder indeterminate(boolean indeterminate);
}
