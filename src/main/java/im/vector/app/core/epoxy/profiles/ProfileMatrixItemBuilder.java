/*
 * Declares the fluent setters for a profile row that shows one PickerItem: its avatar renderer,
 * click listener, editable flag, the item itself and an encryption trust level. It also covers id,
 * layout, span size and lifecycle callbacks. Each method returns the builder so calls can chain,
 * and profileMatrixItem hands a ProfileMatrixItem_ in as this interface for the caller's block to
 * configure.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface ProfileMatrixItemBuilder {
    ProfileMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileMatrixItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    ProfileMatrixItemBuilder editable(boolean editable);

    ProfileMatrixItemBuilder id(long id);

    ProfileMatrixItemBuilder id(long id, long secondaryId);

    ProfileMatrixItemBuilder id(@Nullable CharSequence key);

    ProfileMatrixItemBuilder id(@Nullable CharSequence key, long id);

    ProfileMatrixItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProfileMatrixItemBuilder id(@Nullable Number... ids);

    ProfileMatrixItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * matrixItem takes a PickerItem, the same type ProfileActionItemBuilder uses for its accessory
     * item.
     */
    ProfileMatrixItemBuilder matrixItem(PickerItem matrixItem);

    /**
     * Lifecycle callbacks are typed to ProfileMatrixItem_ and its Holder, so a callback written
     * for another row type does not fit here.
     */
    ProfileMatrixItemBuilder onBind(OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onBindListener);

    ProfileMatrixItemBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onUnbindListener);

    ProfileMatrixItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onVisibilityChangedListener);

    ProfileMatrixItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onVisibilityStateChangedListener);

    ProfileMatrixItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileMatrixItemBuilder userEncryptionTrustLevel(RoomEncryptionTrustLevel userEncryptionTrustLevel);
}
