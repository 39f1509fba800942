/*
 * Lets a checked-change callback run only for a button that sits inside a RecyclerView item bound
 * to an Epoxy view holder. When the state changes, onCheckedChanged walks up from the button to
 * its RecyclerView, then finds the holder that contains it. The callback fires only if that holder
 * is an EpoxyViewHolder that still has an adapter position. Two listeners are equal when their
 * callbacks are equal, so a rebound view can recognise the listener it already has.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public final class EpoxyCheckedChangeListener<T extends EpoxyModel<?>, V> implements CompoundButton.OnCheckedChangeListener {

    public final EpoxyModelCallback<T, V> epoxyModelCallback;

    /**
     * A null callback is rejected at once, so equals, hashCode and onCheckedChanged can use the
     * field without checks.
     */
    public EpoxyCheckedChangeListener(EpoxyModelCallback<T, V> epoxyModelCallback) {
        if (epoxyModelCallback == null) {
            throw new IllegalArgumentException("Checked change listener cannot be null");
        }
        this.epoxyModelCallback = epoxyModelCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EpoxyCheckedChangeListener) {
            return epoxyModelCallback.equals(((EpoxyCheckedChangeListener) obj).epoxyModelCallback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return epoxyModelCallback.hashCode();
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EpoxyViewHolder epoxyViewHolder;
        // If the button is not attached under a RecyclerView, or its holder is of another type,
        // the holder stays null and nothing runs.
        RecyclerView recyclerView = RecyclerViewLookup.findParent(compoundButton);
        if (recyclerView == null) {
            epoxyViewHolder = null;
        } else {
            RecyclerView.ViewHolder containingViewHolder = recyclerView.findContainingViewHolder(compoundButton);
            if (containingViewHolder == null) {
                epoxyViewHolder = null;
            } else {
                if (containingViewHolder instanceof EpoxyViewHolder) {
                    epoxyViewHolder = (EpoxyViewHolder) containingViewHolder;
                } else {
                    epoxyViewHolder = null;
                }
            }
        }
        // -1 is RecyclerView.NO_POSITION, which a holder reports while its item is being removed
        // or is not yet laid out.
        if (epoxyViewHolder != null && epoxyViewHolder.getAdapterPosition() != -1) {
            epoxyViewHolder.getModel();
            epoxyModelCallback.run();
        }
    }
}
