/*
 * Changes a view's visibility when run: mode 0 sets alpha to 0 and then makes the view visible,
 * and any other mode sets it to GONE without touching alpha.
 */
package unnamed;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final View view;

    public VisibilityRunnable(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.view.setAlpha(0.0F);
                this.view.setVisibility(View.VISIBLE);
                return;
            default:
                this.view.setVisibility(View.GONE);
        }
    }
}
