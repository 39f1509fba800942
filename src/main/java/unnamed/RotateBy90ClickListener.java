package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropFragment;

public final class RotateBy90ClickListener implements View.OnClickListener {
	public final UCropFragment fragment;

	public RotateBy90ClickListener(final UCropFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View unused) {
		fragment.mGestureCropImageView.postRotate(90);
		// Runs after postRotate(90), so the image ends up wrapping the crop bounds.
		fragment.mGestureCropImageView.setImageToWrapCropBounds();
	}
}
