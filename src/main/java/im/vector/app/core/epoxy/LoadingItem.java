package im.vector.app.core.epoxy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldatia.base_app.R;

/**
 * Row shown while a list loads more: an optional spinner above an optional text, on an optional
 * background color.
 */
public abstract class LoadingItem extends VectorEpoxyModel<LoadingItem.Holder> {
    private String loadingText;
    private boolean showLoader = true;
    private Integer loaderBackgroundColor;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_loading;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getProgressBar().setVisibility(showLoader ? View.VISIBLE : View.GONE);
        holder.getTextView().setText(loadingText);
        holder.getTextView().setVisibility(loadingText == null || loadingText.length() == 0 ? View.GONE : View.VISIBLE);
        if (loaderBackgroundColor != null) {
            holder.getView().setBackgroundColor(loaderBackgroundColor);
        } else {
            holder.getView().setBackground(null);
        }
    }

    public final String getLoadingText() {
        return loadingText;
    }

    public final void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public final boolean getShowLoader() {
        return showLoader;
    }

    public final void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public final Integer getLoaderBackgroundColor() {
        return loaderBackgroundColor;
    }

    public final void setLoaderBackgroundColor(Integer loaderBackgroundColor) {
        this.loaderBackgroundColor = loaderBackgroundColor;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ProgressBar getProgressBar() {
            return findView(R.id.loadingProgress);
        }

        public final TextView getTextView() {
            return findView(R.id.loadingText);
        }
    }
}
