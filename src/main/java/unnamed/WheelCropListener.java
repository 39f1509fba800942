/*
 * Receives wheel scroll callbacks from the crop screen and forwards them to the activity's a_9
 * field.
 */
package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelCropListener implements HorizontalProgressWheelView.a {
    public final UCropActivity activity;

    public WheelCropListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.a_9.i();
    }

    @Override
    public final void b(float delta) {
        // Positive deltas call l with the activity's a_14 centre as an extra argument; zero or
        // negative deltas go to m.
        if (delta > 0) {
            // Step per unit is (max - min) / 15000: with max 10 and min 1, a delta of 100 adds
            // 0.06.
            activity.a_9.l(activity.a_9.getCurrentScale()
                    + delta * ((activity.a_9.getMaxScale() - activity.a_9.getMinScale()) / 15000), activity.a_9.a_14.centerX(), activity.a_9.a_14.centerY());
        } else {
            activity.a_9.m(activity.a_9.getCurrentScale()
                    + delta * ((activity.a_9.getMaxScale() - activity.a_9.getMinScale()) / 15000));
        }
    }

    @Override
    public final void c() {
        activity.a_9.setImageToWrapCropBounds();
    }
}
