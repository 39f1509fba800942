/*
 * Click handler for an error view that triggers the retry callback of the view's listener.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.adapter.error.ErrorListener;
import com.aldatia.base_app.ui.adapter.error.ErrorView;

public final class ErrorClickListener implements View.OnClickListener {
    public final ErrorView errorView;

    public ErrorClickListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after construction is used; when none is
        // set the click does nothing.
        ErrorListener errorListener = this.errorView.listener;
        if (errorListener != null) {
            errorListener.onRetry();
        }
    }
}
