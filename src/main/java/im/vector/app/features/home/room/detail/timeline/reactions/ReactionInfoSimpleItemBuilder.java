/*
 * Declares the chainable setters for a reaction info row model: the three text values, the click
 * callback, layout, span size, several id overloads and four lifecycle listeners. Each setter
 * returns the builder, so calls can be chained in any order.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import android.view.View;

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
 * The reactionInfoSimpleItem extension hands its lambda a model typed as this interface, so
 * list-building code can configure a row without naming the concrete model class.
 */
public interface ReactionInfoSimpleItemBuilder {
    ReactionInfoSimpleItemBuilder authorDisplayName(CharSequence authorDisplayName);

    /**
     * The id overloads build an id from one or two numbers, a text key, a key plus a number, a key
     * plus more keys, or a list of numbers.
     */
    ReactionInfoSimpleItemBuilder id(long id);

    ReactionInfoSimpleItemBuilder id(long id1, long id2);

    ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key);

    ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ReactionInfoSimpleItemBuilder id(@Nullable Number... ids);

    ReactionInfoSimpleItemBuilder layout(@LayoutRes int layoutRes);

    ReactionInfoSimpleItemBuilder onBind(OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener);

    ReactionInfoSimpleItemBuilder onUnbind(OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener);

    ReactionInfoSimpleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener);

    ReactionInfoSimpleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener);

    ReactionInfoSimpleItemBuilder reactionKey(CharSequence reactionKey);

    ReactionInfoSimpleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ReactionInfoSimpleItemBuilder timeStamp(CharSequence timeStamp);

    /**
     * The callback receives the clicked View; model equality looks only at whether a callback is
     * set, not at which one.
     */
    ReactionInfoSimpleItemBuilder userClicked(Function1<? super View, Unit> clickListener);
}
