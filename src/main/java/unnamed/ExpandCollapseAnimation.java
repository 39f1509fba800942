/*
 * Collapse animation for a child of an ExpandableLayout. Each frame shrinks the target's layout
 * height from startHeight toward zero. On the last frame it hides the target and clears the
 * layout's expanded flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.aldatia.base_app.ui.custom.ExpandableLayout;

public final class ExpandCollapseAnimation extends Animation {
    public final ExpandableLayout layout;
    public final View target;
    public final int startHeight;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The final frame hides the target and marks the layout collapsed rather than setting the
        // height to zero, so the height keeps its last in-progress value.
        if (interpolatedTime == 1.0f) {
            this.target.setVisibility(View.GONE);
            this.layout.expanded = false;
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
        int i = this.startHeight;
        // Height shrinks linearly with progress. For startHeight 200 at time 0.25, the height is 200
        // - 50 = 150.
        layoutParams.height = i - ((int) (i * interpolatedTime));
        // Without requestLayout, the changed height would not be measured and drawn.
        this.target.requestLayout();
    }

    public ExpandCollapseAnimation(ExpandableLayout expandableLayout, FrameLayout frameLayout, int startHeight) {
        this.layout = expandableLayout;
        this.target = frameLayout;
        this.startHeight = startHeight;
    }

    /**
     * Returning true tells the Animation framework that this animation changes the view's bounds.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
