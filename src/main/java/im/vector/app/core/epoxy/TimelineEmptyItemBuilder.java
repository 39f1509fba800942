/*
 * Declares the chainable setup calls for a TimelineEmptyItem_ model. It has the same id, layout,
 * listener and span-size methods as SquareLoadingItemBuilder, plus two data setters. Every method
 * returns the builder, and TimelineEmptyItem_ implements each one by returning itself.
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
 * Builder interface for {@link TimelineEmptyItem_}.
 */
public interface TimelineEmptyItemBuilder {

    /**
     * The id overloads build the model's identity from longs, character keys or both.
     */
    TimelineEmptyItemBuilder id(long id);

    TimelineEmptyItemBuilder id(long id1, long id2);

    TimelineEmptyItemBuilder id(@Nullable CharSequence key);

    TimelineEmptyItemBuilder id(@Nullable CharSequence key1, long id2);

    TimelineEmptyItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    TimelineEmptyItemBuilder id(@Nullable Number... id);

    TimelineEmptyItemBuilder layout(@LayoutRes int layoutRes);

    TimelineEmptyItemBuilder onBind(
            OnModelBoundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelBoundListener);

    TimelineEmptyItemBuilder onUnbind(
            OnModelUnboundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelUnboundListener);

    TimelineEmptyItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelVisibilityStateChangedListener);

    TimelineEmptyItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelVisibilityChangedListener);

    TimelineEmptyItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * eventId and notBlank are the only data setters here. TimelineEmptyItem_ counts both in
     * equals and hashCode, so changing either makes two models differ.
     */
    TimelineEmptyItemBuilder eventId(String eventId);

    TimelineEmptyItemBuilder notBlank(boolean notBlank);
}
