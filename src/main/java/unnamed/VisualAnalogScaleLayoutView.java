/*
 * Builds a vertical visual analog scale as a horizontal row of two columns. One column stacks
 * three anchor labels and the other holds a vertical seek bar, and both are sized from the screen
 * width. The anchors and the seek bar come from the parent question view; only their placement and
 * alignment are set here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;
import com.aldatia.base_app.ui.utility.ViewUtils;

public final class VisualAnalogScaleLayoutView extends VisualAnalogScaleQuestionView {
    public static final int NONE = 0;
    public VisualAnalogScaleLayoutView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final LinearLayout createScaleLayout(Context context){
        int size = getResources().getDimensionPixelSize(R.dimen.size_semi_xx_large);
        int actualWidth = ViewUtils.getScreenWidth(context);
        // The scale length is the screen width minus the large size on both sides. For a 1080 px
        // screen and a 100 px size it is 880, so each column is 880 / 3 = 293 px wide and 880 px
        // tall.
        int scaleHeight = actualWidth-(2*size);
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout linearAnchors = new LinearLayout(context);
        linearAnchors.setOrientation(LinearLayout.VERTICAL);
        // With a weight sum of 3, and each label at zero height with weight 1, each label gets
        // exactly one third of the column height.
        linearAnchors.setWeightSum(3);
        linearAnchors.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        leftAnchor.setGravity(Gravity.END | Gravity.BOTTOM);
        leftAnchor.setAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        middleAnchor.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        middleAnchor.setAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        rightAnchor.setGravity(Gravity.TOP | Gravity.END);
        rightAnchor.setAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        // The right anchor goes on top and the left anchor at the bottom, so the scale reads
        // right, middle, left from top to bottom. The gravities set above push each label to the
        // top, centre or bottom of its third.
        linearAnchors.addView(rightAnchor, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,NONE, 1.0f));
        linearAnchors.addView(middleAnchor, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,NONE, 1.0f));
        linearAnchors.addView(leftAnchor, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,NONE, 1.0f));
        linearLayout.addView(linearAnchors, new RelativeLayout.LayoutParams(
                scaleHeight/3,
                scaleHeight));
        seekBar.setVertical();
        // Returning true consumes every touch, so a touch on the seek bar never reaches the bar's
        // own touch handling.
        seekBar.setOnTouchListener((view,motionEvent)->{
            return true;
        });
        FrameLayout.LayoutParams flManager = new FrameLayout.LayoutParams(
                scaleHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        flManager.gravity = android.view.Gravity.CENTER;
        ViewGroup mValueParent = new FrameLayout(context);
        mValueParent.addView(seekBar, flManager);
        linearLayout.addView(mValueParent,
                new RelativeLayout.LayoutParams(scaleHeight/3, scaleHeight));
        return linearLayout;
    }
}
