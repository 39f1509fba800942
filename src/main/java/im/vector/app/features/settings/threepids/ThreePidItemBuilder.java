/*
 * Lists the setters that a ThreePidItem_ row offers to Kotlin builder code such as threePidItem.
 * They cover the title, an icon resource, a delete click callback, ids, layout, span size and the
 * four lifecycle listeners. Every method returns the builder so that calls can be chained, and
 * ThreePidItem_ implements each one by returning itself.
 */
package im.vector.app.features.settings.threepids;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ThreePidItemBuilder {

    /**
     * The callback receives the clicked View; ThreePidItem_ compares it only for being set or not.
     */
    ThreePidItemBuilder deleteClickListener(Function1<? super View, Unit> deleteClickListener);

    ThreePidItemBuilder id(long id);

    ThreePidItemBuilder id(long id1, long id2);

    ThreePidItemBuilder id(@Nullable CharSequence key);

    ThreePidItemBuilder id(@Nullable CharSequence key, long id);

    ThreePidItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ThreePidItemBuilder id(@Nullable Number... ids);

    /**
     * Takes a boxed Integer, so null can be passed; equals in ThreePidItem_ then matches it only
     * with another null.
     */
    ThreePidItemBuilder iconResId(@DrawableRes Integer iconResId);

    ThreePidItemBuilder layout(@LayoutRes int layoutRes);

    ThreePidItemBuilder onBind(OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onUnbind(OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ThreePidItemBuilder title(String title);
}
