/*
 * Declares the fluent setters a caller uses to configure a profile action row: its texts, icon and
 * accessory resources, flags, click listener, id, layout and lifecycle callbacks. Every method
 * returns the builder so calls can chain, and profileActionItem passes a ProfileActionItem_ in as
 * this interface.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface ProfileActionItemBuilder {
    ProfileActionItemBuilder accessoryMatrixItem(PickerItem matrixItem);

    ProfileActionItemBuilder accessoryRes(int res);

    ProfileActionItemBuilder avatarRenderer(AvatarRenderer renderer);

    ProfileActionItemBuilder destructive(boolean destructive);

    ProfileActionItemBuilder editable(boolean editable);

    ProfileActionItemBuilder editableRes(int res);

    ProfileActionItemBuilder iconRes(int res);

    /**
     * The id overloads give the model its Epoxy identity, and rows in one list need distinct ids.
     * ProfileActionItem_ forwards each form unchanged to EpoxyModel.id.
     */
    ProfileActionItemBuilder id(long id);

    ProfileActionItemBuilder id(long id, long secondaryId);

    ProfileActionItemBuilder id(@Nullable CharSequence key);

    ProfileActionItemBuilder id(@Nullable CharSequence key, long id);

    ProfileActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    ProfileActionItemBuilder id(@Nullable Number... ids);

    ProfileActionItemBuilder layout(@LayoutRes int layoutRes);

    ProfileActionItemBuilder listener(Function1<? super View, Unit> listener);

    /**
     * The four callback setters take listeners typed to ProfileActionItem_ and its Holder.
     * ProfileActionItem_ calls them on bind, on unbind and on visibility changes, but only when
     * they are non-null.
     */
    ProfileActionItemBuilder onBind(OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> onBindListener);

    ProfileActionItemBuilder onUnbind(OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> onUnbindListener);

    ProfileActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileActionItem_, ProfileActionItem.Holder> onVisibilityChangedListener);

    ProfileActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileActionItem_, ProfileActionItem.Holder> onVisibilityStateChangedListener);

    ProfileActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileActionItemBuilder subtitle(String subtitle);

    ProfileActionItemBuilder tintIcon(boolean tintIcon);

    ProfileActionItemBuilder title(String title);
}
