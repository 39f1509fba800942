/*
 * Implements the chainable builder on top of the base profile row model, keeping its own four
 * optional lifecycle listeners beside the fields the base class holds. Each content or listener
 * setter first calls onMutation, then stores the value and returns this, so chains keep the
 * concrete type. equals and hashCode cover every field, so Epoxy's diffing treats two rows as the
 * same content only when labels, presence, direct-room flag, renderer, item, editable flag and
 * trust level all match. Listeners and the click action count only by whether they are null. Bind,
 * unbind and visibility callbacks reach the registered listener and also run the base class
 * behaviour.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;
import unnamed.UserPresence;

public class ProfileMatrixItemWithPowerLevelWithPresence_ extends ProfileMatrixItemWithPowerLevelWithPresence implements GeneratedModel<ProfileMatrixItemWithPowerLevelWithPresence.Holder>, ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
    /**
     * Each of the four listeners stays null until its setter is called, and reset sets it back to
     * null. A null listener is skipped when its event fires.
     */
    private OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelBoundListener_epoxyGeneratedModel = null;
    private OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelUnboundListener_epoxyGeneratedModel = null;
    private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    private OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel = null;

    /**
     * Checks identity, then type, then the base model's equality, then each field in turn,
     * stopping at the first mismatch. Comparing the cheap listener null-checks first lets most
     * unequal pairs exit early.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileMatrixItemWithPowerLevelWithPresence_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileMatrixItemWithPowerLevelWithPresence_ profileMatrixItemWithPowerLevelWithPresence_ = (ProfileMatrixItemWithPowerLevelWithPresence_) o;
        // Listeners are compared only by null-ness, so swapping one non-null listener for another
        // leaves two models equal. Epoxy will then not rebind the row just because a new listener
        // was set.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (profileMatrixItemWithPowerLevelWithPresence_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (profileMatrixItemWithPowerLevelWithPresence_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (profileMatrixItemWithPowerLevelWithPresence_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (profileMatrixItemWithPowerLevelWithPresence_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Each nullable field is equal when both sides are null, or when both are non-null and
        // equals agrees. A null on one side only means unequal.
        if ((getPowerLevelLabel() == null) ? profileMatrixItemWithPowerLevelWithPresence_.getPowerLevelLabel() != null : !getPowerLevelLabel().equals(profileMatrixItemWithPowerLevelWithPresence_.getPowerLevelLabel())) {
            return false;
        }
        if ((getUserPresence() == null) ? profileMatrixItemWithPowerLevelWithPresence_.getUserPresence() != null : !getUserPresence().equals(profileMatrixItemWithPowerLevelWithPresence_.getUserPresence())) {
            return false;
        }
        if ((getHasDirectRoom() == null) ? profileMatrixItemWithPowerLevelWithPresence_.getHasDirectRoom() != null : !getHasDirectRoom().equals(profileMatrixItemWithPowerLevelWithPresence_.getHasDirectRoom())) {
            return false;
        }
        // The renderer and item are read directly as fields, while the other values go through the
        // base class getters.
        AvatarRenderer avatarRenderer = this.avatarRenderer;
        if (avatarRenderer == null ? profileMatrixItemWithPowerLevelWithPresence_.avatarRenderer != null : !avatarRenderer.equals(profileMatrixItemWithPowerLevelWithPresence_.avatarRenderer)) {
            return false;
        }
        PickerItem pickerItem = this.matrixItem;
        if (pickerItem == null ? profileMatrixItemWithPowerLevelWithPresence_.matrixItem != null : !pickerItem.equals(profileMatrixItemWithPowerLevelWithPresence_.matrixItem)) {
            return false;
        }
        // editable is a primitive boolean, so it is compared with != rather than equals.
        if (getEditable() != profileMatrixItemWithPowerLevelWithPresence_.getEditable()) {
            return false;
        }
        if ((getUserEncryptionTrustLevel() == null) ? profileMatrixItemWithPowerLevelWithPresence_.getUserEncryptionTrustLevel() != null : !getUserEncryptionTrustLevel().equals(profileMatrixItemWithPowerLevelWithPresence_.getUserEncryptionTrustLevel())) {
            return false;
        }
        // The click action, like the listeners, counts only by being set or not. This is the last
        // check, so reaching it with matching null-ness makes the models equal.
        if ((getClickListener() == null) == (profileMatrixItemWithPowerLevelWithPresence_.getClickListener() == null)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the base hash with twelve terms, multiplying by 31 before each one, and lets int
     * overflow wrap. Listeners, editable and the click action add 1 or 0, and nullable objects add
     * their own hash or 0. For example, with every optional field null and editable false, every
     * term is 0, and the result is super.hashCode() times 31 to the twelfth power. Terms are added
     * in the same field order equals checks, which keeps equal models at equal hashes.
     */
    @Override
    public int hashCode() {
        int visibilityChangedListenerSet;
        int editableFlag;
        int clickListenerSet;
        int hashCode = ((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListenerSet = 1;
        } else {
            visibilityChangedListenerSet = 0;
        }
        int hashCode2 = (((((((hashCode + visibilityChangedListenerSet) * 31) + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0)) * 31) + (getUserPresence() != null ? getUserPresence().hashCode() : 0)) * 31) + (getHasDirectRoom() != null ? getHasDirectRoom().hashCode() : 0)) * 31;
        AvatarRenderer avatarRenderer = this.avatarRenderer;
        // The outer 31 here is the multiplier before the editable term, so no step is skipped even
        // though it sits outside the inner expression.
        int hashCode3 = 31 * (((hashCode2 + (avatarRenderer != null ? avatarRenderer.hashCode() : 0)) * 31) + (this.matrixItem != null ? this.matrixItem.hashCode() : 0));
        if (getEditable()) {
            editableFlag = 1;
        } else {
            editableFlag = 0;
        }
        int hashCode4 = ((hashCode3 + editableFlag) * 31) + (getUserEncryptionTrustLevel() != null ? getUserEncryptionTrustLevel().hashCode() : 0);
        int hashCode5 = hashCode4 * 31;
        if (getClickListener() != null) {
            clickListenerSet = 1;
        } else {
            clickListenerSet = 0;
        }
        // Adding the click flag last, without a further multiply, mirrors it being the final check
        // in equals.
        return hashCode5 + clickListenerSet;
    }

    /**
     * Lists the content fields and then appends the base model's text. Listeners and the click
     * action are left out.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("ProfileMatrixItemWithPowerLevelWithPresence_{powerLevelLabel=")
                .append((Object) getPowerLevelLabel()).append(", userPresence=").append(getUserPresence())
                .append(", hasDirectRoom=").append(getHasDirectRoom()).append(", avatarRenderer=")
                .append(this.avatarRenderer).append(", matrixItem=").append(this.matrixItem).append(", editable=")
                .append(getEditable()).append(", userEncryptionTrustLevel=").append(getUserEncryptionTrustLevel())
                .append("}").append(super.toString()).toString();
    }

    /**
     * onMutation comes before the write, so Epoxy can reject a change to a model it already holds
     * before any field is altered. The other content and listener setters follow the same order.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ clickListener(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * A fresh holder is built for each new view; the parent view is not used.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence.Holder createNewHolder(ViewParent viewParent) {
        return new ProfileMatrixItemWithPowerLevelWithPresence.Holder();
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    /**
     * Runs after the row has been bound to its view and passes the adapter position to the bound
     * listener, if one is set.
     */
    @Override
    public void handlePostBind(ProfileMatrixItemWithPowerLevelWithPresence.Holder holder, int position) {
        OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ hasDirectRoom(Boolean hasDirectRoom) {
        onMutation();
        super.setHasDirectRoom(hasDirectRoom);
        return this;
    }

    /**
     * hide, show, show(boolean), layout, spanSizeOverride and the id overloads delegate to the
     * base model and only narrow the return type. None of them calls onMutation here.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ matrixItem(PickerItem pickerItem) {
        onMutation();
        this.matrixItem = pickerItem;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ powerLevelLabel(CharSequence powerLevelLabel) {
        onMutation();
        super.setPowerLevelLabel(powerLevelLabel);
        return this;
    }

    /**
     * Returns every field this class and its base setters own to its starting value: null for
     * objects and false for editable. It then lets the base model reset its own state. onMutation
     * is not called on this path.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setPowerLevelLabel(null);
        super.setUserPresence(null);
        super.setHasDirectRoom(null);
        this.avatarRenderer = null;
        this.matrixItem = null;
        super.setEditable(false);
        super.setUserEncryptionTrustLevel(null);
        super.setClickListener(null);
        // The base reset runs last, so anything it does sees this model's fields already cleared.
        super.reset();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ userEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel) {
        onMutation();
        super.setUserEncryptionTrustLevel(roomEncryptionTrustLevel);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ userPresence(UserPresence userPresence) {
        onMutation();
        super.setUserPresence(userPresence);
        return this;
    }

    /**
     * The layout resource chosen here is passed straight to the base model; no check is done at
     * this level.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The unprefixed getters return the same values as the base class getters or fields. They pair
     * by name with the chainable setters.
     */
    public AvatarRenderer avatarRenderer() {
        return this.avatarRenderer;
    }

    public Function1<? super View, Unit> clickListener() {
        return super.getClickListener();
    }

    public boolean editable() {
        return super.getEditable();
    }

    public Boolean hasDirectRoom() {
        return super.getHasDirectRoom();
    }

    public PickerItem matrixItem() {
        return this.matrixItem;
    }

    /**
     * The visibility-changed listener, if set, receives the model first, then the holder, then the
     * four measurements. The base class behaviour always runs afterwards.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMatrixItemWithPowerLevelWithPresence.Holder holder) {
        OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public CharSequence powerLevelLabel() {
        return super.getPowerLevelLabel();
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after the base
     * class has released it.
     */
    @Override
    public void unbind(ProfileMatrixItemWithPowerLevelWithPresence.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    public RoomEncryptionTrustLevel userEncryptionTrustLevel() {
        return super.getUserEncryptionTrustLevel();
    }

    public UserPresence userPresence() {
        return super.getUserPresence();
    }

    /**
     * The state listener is notified before the base class handles the same state change, matching
     * the order used for the visibility-changed callback.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItemWithPowerLevelWithPresence.Holder holder) {
        OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Registering a visibility listener goes through onMutation, like the other listener setters.
     * Clearing it with null also changes equality and hashCode, because they check null-ness.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItemWithPowerLevelWithPresence.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ProfileMatrixItemWithPowerLevelWithPresence.Holder holder, int position) {
    }

    /**
     * A null array or null entries are passed on to the base id handling unchanged.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The first key and the extra keys are passed on together, so the row's identity depends on
     * all of them.
     */
    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevelWithPresence_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
