/*
 * Declares the chainable setters that configure a push-gateway list row: several ways to set its
 * Epoxy id, its layout, its bind, unbind and visibility listeners, the Pusher it shows, and its
 * span size. Every setter returns the builder, so calls can be chained inside an initializer.
 */
package im.vector.app.features.settings.push;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.Pusher;

public interface PushGatewayItemBuilder {
    PushGatewayItemBuilder id(long id);

    PushGatewayItemBuilder id(long id1, long id2);

    PushGatewayItemBuilder id(@Nullable CharSequence key);

    PushGatewayItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines a first key with any further keys into one id, for rows identified by more than one
     * string.
     */
    PushGatewayItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PushGatewayItemBuilder id(@Nullable Number... ids);

    PushGatewayItemBuilder layout(@LayoutRes int layoutRes);

    PushGatewayItemBuilder onBind(OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onUnbind(OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    /**
     * The Pusher set here is the data the row shows, and in the implementing model it takes part
     * in equality.
     */
    PushGatewayItemBuilder pusher(Pusher pusher);

    PushGatewayItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
