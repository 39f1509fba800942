package im.vector.app.core.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.ViewBottomSheetActionButtonBinding;

/**
 * One action row of a bottom sheet or of a setup step: an icon, a title and an optional line under
 * it. The whole view is the button; the caller sets its click listener. The badge stays hidden.
 */
public final class BottomSheetActionButton extends FrameLayout {
    private final ViewBottomSheetActionButtonBinding views;

    public BottomSheetActionButton(Context context) {
        this(context, null);
    }

    public BottomSheetActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet_action_button, this, false);
        this.views = new ViewBottomSheetActionButtonBinding(root,
                (ConstraintLayout) root.findViewById(R.id.containerLayout),
                (ImageView) root.findViewById(R.id.iconImage),
                (ImageView) root.findViewById(R.id.badgeImage),
                (TextView) root.findViewById(R.id.titleText),
                (TextView) root.findViewById(R.id.subtitleText));
        this.views.badgeImage.setVisibility(View.GONE);
        this.views.subtitleText.setVisibility(View.GONE);
        addView(root);
        setClickable(true);
        setFocusable(true);
    }

    public final void setTitle(CharSequence title) {
        this.views.titleText.setText(title);
    }

    /**
     * A null or empty subtitle hides its line.
     */
    public final void setSubTitle(CharSequence subTitle) {
        this.views.subtitleText.setText(subTitle);
        this.views.subtitleText.setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null icon hides the image.
     */
    public final void setLeftIcon(Drawable icon) {
        this.views.iconImage.setImageDrawable(icon);
        this.views.iconImage.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }
}
