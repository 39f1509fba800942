/*
 * Declares the chainable setters that configure a push-rule list row: Epoxy id variants, layout,
 * bind, unbind and visibility listeners typed to PushRuleItem_ and its holder, the PushRule it
 * shows, and span size. Each setter returns the builder, which is what the pushRuleItem
 * initializer receives.
 */
package im.vector.app.features.settings.push;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PushRuleItemBuilder {
    PushRuleItemBuilder id(long id);

    PushRuleItemBuilder id(long id1, long id2);

    PushRuleItemBuilder id(@Nullable CharSequence key);

    PushRuleItemBuilder id(@Nullable CharSequence key, long id);

    PushRuleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PushRuleItemBuilder id(@Nullable Number... ids);

    PushRuleItemBuilder layout(@LayoutRes int layoutRes);

    PushRuleItemBuilder onBind(OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onUnbind(OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

    /**
     * The PushRule set here is the rule the row shows. It is the only data setter; the others
     * configure identity, layout and callbacks.
     */
    PushRuleItemBuilder pushRule(PushRule pushRule);

    PushRuleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
