/*
 * Wraps a single Epoxy model as a one-item RecyclerView adapter. The view holder is built from the
 * stored model, the stored view parent and the parent group. Binding only checks the holder.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public final class EpoxyModelAdapter extends RecyclerView.Adapter {
    public EpoxyModel<?> model;
    public ViewParent viewParent;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws if a holder that is not an EpoxyViewHolder arrives.
        Intrinsics.checkNotNullParameter((EpoxyViewHolder) holder, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewParent viewParent = this.viewParent;
        EpoxyModel<?> epoxyModel = this.model;
        // model must be set before the RecyclerView asks for a view holder, or this null check
        // throws.
        Intrinsics.checkNotNull(epoxyModel);
        View buildView = epoxyModel.buildView(parent);
        EpoxyModel<?> epoxyModel2 = this.model;
        Intrinsics.checkNotNull(epoxyModel2);
        // Whether the view's state is saved comes from the model.
        return new EpoxyViewHolder(viewParent, buildView, epoxyModel2.shouldSaveViewState());
    }

    @Override
    public final int getItemCount() {
        // Reports exactly one item, whether or not model is set.
        return 1;
    }
}
