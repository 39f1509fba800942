package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.aldatia.base_app.ui.custom.ExpandableLayout;

/**
 * Grows the target from nothing to targetHeight, then lets it wrap its content and marks the
 * owning layout as expanded. The counterpart of ExpandCollapseAnimation.
 */
public final class ExpandAnimation extends Animation {
    public final ExpandableLayout layout;
    public final View target;
    public final int targetHeight;

    public ExpandAnimation(ExpandableLayout expandableLayout, FrameLayout frameLayout, int targetHeight) {
        this.layout = expandableLayout;
        this.target = frameLayout;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
        // On the last frame the height goes back to wrapping the content, so later content changes
        // still resize the view.
        if (f == 1.0f) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.layout.expanded = true;
        } else {
            // Height grows linearly with progress. For targetHeight 200 and f 0.25, it is 50.
            layoutParams.height = (int) (this.targetHeight * f);
        }
        this.target.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
