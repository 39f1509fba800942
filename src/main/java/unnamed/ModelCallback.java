/*
 * Casts the model to ModelRow and the controller to EpoxyViewHolder2, then calls refresh; a
 * controller of any other type throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ModelCallback implements EpoxyController2.ModelHandler<ModelRow> {
    @Override
    public final void onEvent(@NonNull EpoxyModel2 model, @NonNull EpoxyController2 controller) {
        ModelRow row = (ModelRow) model;
        ((EpoxyViewHolder2) controller).refresh();
    }
}
