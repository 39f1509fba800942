/*
 * Declares a chainable set of setters for configuring one list row that shows a picked item with a
 * power-level label, presence state, encryption trust level, avatar renderer and click action.
 * Each method returns the builder, so calls can be chained in any order before the model goes to
 * Epoxy. The concrete model class implements every method and narrows the return type to itself.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;
import unnamed.UserPresence;

/**
 * A caller can configure a row through this type without knowing the concrete model class.
 */
public interface ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
    /**
     * The six id overloads all give the row the identity Epoxy uses to match models between list
     * updates. A key may be given alone, or combined with a number or with further keys.
     */
    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key, long id);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long id);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long id1, long id2);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable Number... ids);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * The action receives the clicked View. Only whether an action is set, not which function it
     * is, affects the model's equality.
     */
    ProfileMatrixItemWithPowerLevelWithPresenceBuilder clickListener(Function1<? super View, Unit> clickListener);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder editable(boolean editable);

    /**
     * A boxed Boolean, so null is a third state distinct from true and false.
     */
    ProfileMatrixItemWithPowerLevelWithPresenceBuilder hasDirectRoom(Boolean hasDirectRoom);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder layout(@LayoutRes int layoutRes);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder matrixItem(PickerItem pickerItem);

    /**
     * The four listener setters register callbacks that receive the model and its holder on bind,
     * unbind and visibility changes.
     */
    ProfileMatrixItemWithPowerLevelWithPresenceBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelBoundListener);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelUnboundListener);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityChangedListener);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityStateChangedListener);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder powerLevelLabel(CharSequence powerLevelLabel);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder userEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel);

    ProfileMatrixItemWithPowerLevelWithPresenceBuilder userPresence(UserPresence userPresence);
}
