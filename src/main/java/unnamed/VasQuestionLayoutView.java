/*
 * Lays out a visual analog scale question as a row of three inherited anchor views placed above
 * the inherited seek bar, inside a vertical LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;
import com.aldatia.base_app.ui.utility.ViewUtils;

public final class VasQuestionLayoutView extends VisualAnalogScaleQuestionView {
    @Override
    public final LinearLayout createScaleLayout(Context context) {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.size_semi_xx_large);
        // Row height is a third of the screen width less one margin on each side: a 1080-pixel
        // screen and a 48-pixel dimension give (1080 - 96) / 3 = 328.
        int rowHeight = (ViewUtils.getScreenWidth(context) - dimensionPixelSize * 2) / 3;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setWeightSum(3.0f);
        linearLayout2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.leftAnchor.setGravity(Gravity.BOTTOM | Gravity.START);
        this.leftAnchor.setAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        this.middleAnchor.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.rightAnchor.setGravity(Gravity.BOTTOM | Gravity.END);
        this.rightAnchor.setAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        // Zero width with weight 1 under a weight sum of 3 gives each anchor an equal third of the
        // row, aligned to the bottom and to start, center and end.
        linearLayout2.addView(this.leftAnchor, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        linearLayout2.addView(this.middleAnchor, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        linearLayout2.addView(this.rightAnchor, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        // Every view added here must have no parent yet, since ViewGroup.addView throws
        // IllegalStateException otherwise.
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        linearLayout.addView(this.seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    public VasQuestionLayoutView(Context context) {
        super(context);
    }
}
