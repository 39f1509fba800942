package im.vector.app.core.ui.list;

import android.widget.ProgressBar;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A horizontal progress bar row: progress out of total, or an endless bar while the total is not
 * known.
 */
public abstract class GenericProgressBarItem extends VectorEpoxyModel<GenericProgressBarItem.Holder> {
    private int progress;
    private int total;
    private boolean indeterminate;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_progress;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        ProgressBar progressBar = holder.getProgressBar();
        progressBar.setIndeterminate(indeterminate);
        if (!indeterminate) {
            progressBar.setMax(total);
            progressBar.setProgress(progress);
        }
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final boolean getIndeterminate() {
        return indeterminate;
    }

    public final void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ProgressBar getProgressBar() {
            return findView(R.id.itemGenericProgressBar);
        }
    }
}
