package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.ui.views.PresenceStateImageView;

import unnamed.UserPresence;

/**
 * A member row with the member's power level label, as ProfileMatrixItemWithPowerLevel, and a dot on
 * the avatar for the member's presence when it is known.
 */
public abstract class ProfileMatrixItemWithPowerLevelWithPresence extends BaseProfileMatrixItem<ProfileMatrixItemWithPowerLevelWithPresence.Holder> {
    private CharSequence powerLevelLabel;
    private UserPresence userPresence;
    // Whether the user already has a direct chat with the member; null when not known.
    private Boolean hasDirectRoom;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_matrix_item_with_presence;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView label = holder.getPowerLabel();
        label.setText(powerLevelLabel);
        label.setVisibility(powerLevelLabel != null && powerLevelLabel.length() > 0 ? View.VISIBLE : View.GONE);
        holder.getPresenceImageView().render(true, userPresence != null ? userPresence.presence : null);
    }

    public final CharSequence getPowerLevelLabel() {
        return powerLevelLabel;
    }

    public final void setPowerLevelLabel(CharSequence powerLevelLabel) {
        this.powerLevelLabel = powerLevelLabel;
    }

    public final UserPresence getUserPresence() {
        return userPresence;
    }

    public final void setUserPresence(UserPresence userPresence) {
        this.userPresence = userPresence;
    }

    public final Boolean getHasDirectRoom() {
        return hasDirectRoom;
    }

    public final void setHasDirectRoom(Boolean hasDirectRoom) {
        this.hasDirectRoom = hasDirectRoom;
    }

    public static class Holder extends ProfileMatrixItemWithPowerLevel.Holder {
        public final PresenceStateImageView getPresenceImageView() {
            return findView(R.id.matrixItemPresenceImageView);
        }
    }
}
