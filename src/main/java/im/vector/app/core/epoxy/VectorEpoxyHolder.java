package im.vector.app.core.epoxy;

import android.view.View;

import androidx.annotation.IdRes;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base holder of the app's Epoxy rows. It keeps the row's root view once Epoxy binds it, and
 * subclasses look their child views up from that root.
 */
public abstract class VectorEpoxyHolder extends EpoxyHolder {
    public View view;

    @Override
    public void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.view = itemView;
    }

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        // Reading a child before Epoxy bound the holder is a programming error.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    /**
     * Looks the child up under the bound root; the id must exist in the row's layout.
     */
    public final <V extends View> V findView(@IdRes int id) {
        V child = getView().findViewById(id);
        if (child == null) {
            throw new IllegalStateException("View ID " + id + " for '" + getClass().getSimpleName() + "' not found.");
        }
        return child;
    }
}
