/*
 * Provides the view binding for a fragment that shows only a progress layout. getBinding inflates
 * the fragment_progress layout and checks that it contains the progressBar child. If the child is
 * missing, it fails with the resource name, then wraps the root in a FragmentProgressBinding.
 */
package im.vector.app.features.crypto.verification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.databinding.FragmentProgressBinding;

import im.vector.app.core.platform.VectorBaseFragment;

public final class QuadSLoadingFragment extends
        VectorBaseFragment<FragmentProgressBinding> {
    @Override
    public FragmentProgressBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery, so
        // the container is used only for layout parameters.
        View view = inflater.inflate(com.aldatia.base_app.R.layout.fragment_progress, container, false);
        int id = com.aldatia.base_app.R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            // getResourceName turns the numeric id into a readable name for the exception message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a RelativeLayout; any other root type throws
        // ClassCastException.
        return new FragmentProgressBinding((RelativeLayout) view);
    }
}
