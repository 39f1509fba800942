package im.vector.app.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.aldatia.base_app.R;

/**
 * The strength bar under the passphrase field: four equal segments side by side with a gap between
 * them, drawn as an empty track.
 */
public final class PasswordStrengthBar extends View {
    private static final int SEGMENT_COUNT = 4;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;
    private final int gap;

    public PasswordStrengthBar(Context context) {
        this(context, null);
    }

    public PasswordStrengthBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.trackPaint.setColor(ContextCompat.getColor(context, R.color.password_strength_bar_track));
        this.barHeight = getResources().getDimensionPixelSize(R.dimen.password_strength_bar_height);
        this.gap = getResources().getDimensionPixelSize(R.dimen.password_strength_bar_gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(this.barHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - (SEGMENT_COUNT - 1) * this.gap;
        float segmentWidth = available / SEGMENT_COUNT;
        for (int i = 0; i < SEGMENT_COUNT; i++) {
            canvas.drawRect(left, top, left + segmentWidth, bottom, this.trackPaint);
            left += segmentWidth + this.gap;
        }
    }
}
