package im.vector.app.features.reactions.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.aldatia.base_app.R;

/**
 * The circle of the reaction button's burst: a ring centred in a square view, filled with the start
 * colour and edged with the end colour.
 */
public final class CircleView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(ContextCompat.getColor(context, R.color.reaction_circle_start));
        this.edgePaint.setStyle(Paint.Style.STROKE);
        this.edgePaint.setColor(ContextCompat.getColor(context, R.color.reaction_circle_end));
        this.edgePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Square: the height follows the measured width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY) - this.edgePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(centerX, centerY, radius, this.fillPaint);
        canvas.drawCircle(centerX, centerY, radius, this.edgePaint);
    }
}
