/*
 * Click handler for a UCropActivity: on each click it passes 90 to k on the activity's a_9 view,
 * then calls setImageToWrapCropBounds on that same view.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class CropRotateClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public CropRotateClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.a_9.k(90);
        // Runs after the change of 90, so the image is fitted to the crop bounds from its new
        // state.
        this.activity.a_9.setImageToWrapCropBounds();
    }
}
