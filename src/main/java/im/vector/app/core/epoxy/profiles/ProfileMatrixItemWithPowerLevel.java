package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

/**
 * A member row that also shows the member's power level (admin, moderator ...) when it has one.
 */
public abstract class ProfileMatrixItemWithPowerLevel extends BaseProfileMatrixItem<ProfileMatrixItemWithPowerLevel.Holder> {
    private CharSequence powerLevelLabel;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_matrix_item;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView label = holder.getPowerLabel();
        label.setText(powerLevelLabel);
        label.setVisibility(powerLevelLabel != null && powerLevelLabel.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public final CharSequence getPowerLevelLabel() {
        return powerLevelLabel;
    }

    public final void setPowerLevelLabel(CharSequence powerLevelLabel) {
        this.powerLevelLabel = powerLevelLabel;
    }

    public static class Holder extends ProfileMatrixItem.Holder {
        public final TextView getPowerLabel() {
            return findView(R.id.matrixItemPowerLevelLabel);
        }
    }
}
