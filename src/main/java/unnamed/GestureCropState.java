/*
 * Mutable gesture state for a crop view: translation, rotation, scale limits, two pointer ids and
 * a callback supplied at construction.
 */
package unnamed;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class GestureCropState {
    public float translateX;
    public float rotationAngle;
    public float scale;
    public float minScale;
    public float maxScale;
    public int activePointerId;
    public int secondPointerId;
    public boolean scaleEnabled;

    public Callback callback;

    public static class NoOpCallback implements GestureCropState.Callback {
    }

    public interface Callback {
    }

    public GestureCropState(GestureCropImageView.b bVar) {
        this.callback = bVar;
        // Pointer ids start at -1, outside the range of valid Android pointer ids; the float
        // fields start at 0.
        this.activePointerId = -1;
        this.secondPointerId = -1;
    }
}
