/*
 * Connects uCrop's horizontal wheel to the crop image view. Starting a scroll cancels running
 * image animations, and each scroll step zooms by an amount proportional to the step. Ending the
 * scroll makes the image wrap the crop bounds again.
 */
package unnamed;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScrollListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropFragment fragment;


    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollStart() {
        this.fragment.mGestureCropImageView.cancelAllAnimations();
    }


    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScroll(float f, float totalDistance) {
        // The step is scaled by the full scale range: delta = (max - min) / 15000 * f. For
        // example, min 1, max 10 and f = 300 add 0.18 to the current scale. A zero or negative f
        // goes to zoomOutImage with the resulting equal or smaller target.
        if (f > 0) {
            GestureCropImageView gestureCropImageView = this.fragment.mGestureCropImageView;
            gestureCropImageView.zoomInImage(gestureCropImageView.getCurrentScale() + (this.fragment.mGestureCropImageView.getMaxScale() - this.fragment.mGestureCropImageView.getMinScale()) / 15000.0f * f);
            return;
        }
        GestureCropImageView gestureCropImageView2 = this.fragment.mGestureCropImageView;
        gestureCropImageView2.zoomOutImage(gestureCropImageView2.getCurrentScale() + (this.fragment.mGestureCropImageView.getMaxScale() - this.fragment.mGestureCropImageView.getMinScale()) / 15000.0f * f);
    }


    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollEnd() {
        this.fragment.mGestureCropImageView.setImageToWrapCropBounds();
    }


    public WheelScrollListener(UCropFragment uCropFragment) {
        this.fragment = uCropFragment;
    }
}
