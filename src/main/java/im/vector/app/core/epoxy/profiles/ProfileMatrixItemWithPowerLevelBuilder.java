/*
 * Declares the fluent setters for a profile row that has every member of ProfileMatrixItemBuilder
 * plus a power level label. Those shared members cover the avatar renderer, click listener,
 * editable flag, PickerItem, encryption trust level, id, layout, span size and lifecycle
 * callbacks. It is a separate interface rather than an extension of that one, so each method
 * returns ProfileMatrixItemWithPowerLevelBuilder and a chain keeps access to powerLevelLabel.
 * profileMatrixItemWithPowerLevel passes a ProfileMatrixItemWithPowerLevel_ in as this interface.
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

public interface ProfileMatrixItemWithPowerLevelBuilder {
    ProfileMatrixItemWithPowerLevelBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileMatrixItemWithPowerLevelBuilder clickListener(Function1<? super View, Unit> clickListener);

    ProfileMatrixItemWithPowerLevelBuilder editable(boolean editable);

    /**
     * The id overloads are the same set as in the other builders; rows in one list need distinct
     * ids.
     */
    ProfileMatrixItemWithPowerLevelBuilder id(long id);

    ProfileMatrixItemWithPowerLevelBuilder id(long id, long secondaryId);

    ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key);

    ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key, long id);

    ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProfileMatrixItemWithPowerLevelBuilder id(@Nullable Number... ids);

    ProfileMatrixItemWithPowerLevelBuilder layout(@LayoutRes int layoutRes);

    ProfileMatrixItemWithPowerLevelBuilder matrixItem(PickerItem matrixItem);

    /**
     * Callbacks here are typed to ProfileMatrixItemWithPowerLevel_ and its Holder, not to
     * ProfileMatrixItem_, so the two row types cannot share callback instances.
     */
    ProfileMatrixItemWithPowerLevelBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onBindListener);

    ProfileMatrixItemWithPowerLevelBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onUnbindListener);

    ProfileMatrixItemWithPowerLevelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onVisibilityChangedListener);

    ProfileMatrixItemWithPowerLevelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onVisibilityStateChangedListener);

    /**
     * powerLevelLabel takes a CharSequence, so styled text can be passed as well as a plain
     * String.
     */
    ProfileMatrixItemWithPowerLevelBuilder powerLevelLabel(CharSequence powerLevelLabel);

    ProfileMatrixItemWithPowerLevelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileMatrixItemWithPowerLevelBuilder userEncryptionTrustLevel(RoomEncryptionTrustLevel userEncryptionTrustLevel);
}
