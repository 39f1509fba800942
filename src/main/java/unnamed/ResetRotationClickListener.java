/*
 * Reads mGestureCropImageView from the fragment on each click, so it acts on whatever view the
 * fragment holds at that moment.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Rotates the crop image back to its original angle.
 */
public final class ResetRotationClickListener implements View.OnClickListener {

    public ResetRotationClickListener(UCropFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GestureCropImageView cropImageView = this.fragment.mGestureCropImageView;
        // Rotating by the negated current angle brings the image back to zero; at 30 degrees it
        // rotates by -30.
        cropImageView.postRotate(-cropImageView.getCurrentAngle());
        // After the rotation, asks the view to fit the image back to the crop bounds.
        this.fragment.mGestureCropImageView.setImageToWrapCropBounds();
    }

    public final UCropFragment fragment;
}
