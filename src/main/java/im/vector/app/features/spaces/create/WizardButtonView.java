package im.vector.app.features.spaces.create;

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
import com.aldatia.base_app.databinding.ViewSpaceTypeButtonBinding;

/**
 * One choice of a wizard step (a space type, an invite method): an icon, a title and a line that
 * explains it. The whole view is the button; the caller sets its click listener.
 */
public final class WizardButtonView extends FrameLayout {
    private final ViewSpaceTypeButtonBinding views;

    public WizardButtonView(Context context) {
        this(context, null);
    }

    public WizardButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_space_type_button, this, false);
        this.views = new ViewSpaceTypeButtonBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.subtitle));
        addView(root);
        setClickable(true);
        setFocusable(true);
    }

    public final void setTitle(CharSequence title) {
        this.views.title.setText(title);
    }

    /**
     * A null or empty subtitle hides its line.
     */
    public final void setSubTitle(CharSequence subTitle) {
        this.views.subtitle.setText(subTitle);
        this.views.subtitle.setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null icon hides the image.
     */
    public final void setIcon(Drawable icon) {
        this.views.icon.setImageDrawable(icon);
        this.views.icon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }
}
