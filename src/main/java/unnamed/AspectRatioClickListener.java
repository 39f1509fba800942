/*
 * Handles a tap on one of the crop fragment's aspect-ratio tabs. It reads the ratio from the
 * tapped tab's first child, applies it to the gesture crop view and refits the image into the crop
 * bounds. If the tab was not already selected, it then marks the tapped tab selected and every
 * other tab unselected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public final class AspectRatioClickListener implements View.OnClickListener {

    public final UCropFragment fragment;

    public AspectRatioClickListener(UCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final UCropFragment uCropFragment = fragment;
        final CropImageView mImageView = uCropFragment.mGestureCropImageView;

        // The tapped view must be a ViewGroup whose first child is an AspectRatioTextView, or the
        // casts throw.
        final AspectRatioTextView clickedView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        boolean wasSelected = view.isSelected();
        // The tab's current selected state is passed to getAspectRatio before the selection loop
        // runs.
        float aspectRatio = clickedView.getAspectRatio(wasSelected);
        mImageView.setTargetAspectRatio(aspectRatio);
        uCropFragment.mGestureCropImageView.setImageToWrapCropBounds();
        if (!view.isSelected()) {
            for (ViewGroup v : uCropFragment.mCropAspectRatioViews) {
                v.setSelected(v == view);
            }
        }
    }
}
