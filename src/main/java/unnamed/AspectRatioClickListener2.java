/*
 * Responds to a tap on a ViewGroup whose first child is an AspectRatioTextView. The crop view in
 * activity.a_9 gets that child's a_6 as its target aspect ratio and then re-wraps the image to its
 * crop bounds. Tapping an already selected group first swaps the child's b and c. Tapping an
 * unselected group moves the selection in activity.a_14 to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener2 implements View.OnClickListener {
	public final UCropActivity activity;

	@Override
	public final void onClick(final View view) {
		final CropImageView cropImageView = this.activity.a_9;
		final ViewGroup viewGroup = (ViewGroup) view;
		final AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) viewGroup.getChildAt(0);
		if (view.isSelected()) {
			// a second tap on the selected ratio swaps its sides
			if (aspectRatioTextView.a_6 != 0.0f) {
				final float width = aspectRatioTextView.b;
				aspectRatioTextView.b = aspectRatioTextView.c;
				aspectRatioTextView.c = width;
				// With b = 4 and c = 3 the swap gives b = 3, c = 4 and a_6 = 0.75; an a_6 of 0 is
				// left unchanged, though b() still runs.
				aspectRatioTextView.a_6 = aspectRatioTextView.b / aspectRatioTextView.c;
			}
			aspectRatioTextView.b();
		}
		cropImageView.setTargetAspectRatio(aspectRatioTextView.a_6);
		this.activity.a_9.setImageToWrapCropBounds();
		// Each group in a_14 ends up selected exactly when it is the tapped group, so one tap
		// leaves at most one group selected.
		if (!view.isSelected()) {
			final Iterator iterator = this.activity.a_14.iterator();
			while (iterator.hasNext()) {
				final ViewGroup viewGroup2 = (ViewGroup) iterator.next();
				viewGroup2.setSelected(viewGroup2 == viewGroup);
			}
		}
	}

	public AspectRatioClickListener2(final UCropActivity activity) {
		super();
		this.activity = activity;
	}
}
