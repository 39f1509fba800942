package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.widget.ProgressBar;

import com.aldatia.base_app.R;

/**
 * A user row with a spinner while an action on the user (an invitation, a removal ...) runs.
 */
public abstract class ProfileMatrixItemWithProgress extends BaseProfileMatrixItem<ProfileMatrixItemWithProgress.Holder> {
    private boolean inProgress;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_matrix_item;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getProgress().setVisibility(inProgress ? View.VISIBLE : View.GONE);
        // The editable arrow and the spinner share the end of the row.
        if (inProgress) {
            holder.getEditableView().setVisibility(View.GONE);
        }
    }

    public final boolean getInProgress() {
        return inProgress;
    }

    public final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public static class Holder extends ProfileMatrixItem.Holder {
        public final ProgressBar getProgress() {
            return findView(R.id.matrixItemProgress);
        }
    }
}
