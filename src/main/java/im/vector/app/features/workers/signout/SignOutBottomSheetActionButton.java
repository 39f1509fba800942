package im.vector.app.features.workers.signout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.ViewSignOutBottomSheetActionButtonBinding;

/**
 * One action row of the sign-out sheet: an icon beside a label, inflated from its own layout. The
 * whole row is the button; the sheet sets its click listener.
 */
public final class SignOutBottomSheetActionButton extends LinearLayout {
    private final ViewSignOutBottomSheetActionButtonBinding views;

    public SignOutBottomSheetActionButton(Context context) {
        this(context, null);
    }

    public SignOutBottomSheetActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignOutBottomSheetActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_sign_out_bottom_sheet_action_button, this, false);
        this.views = new ViewSignOutBottomSheetActionButtonBinding(root,
                (ImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.label),
                (LinearLayout) root.findViewById(R.id.layout));
        addView(this.views.getRoot());
        setClickable(true);
        setFocusable(true);
    }
}
