package im.vector.app.features.reactions.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.aldatia.base_app.R;

/**
 * The dots of the reaction button's burst: small dots spread evenly around the centre of a square
 * view, in two alternating colours.
 */
public final class DotsView extends View {
    private static final int DOTS_COUNT = 7;
    private final Paint[] dotPaints = {new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG)};
    private final float dotRadius;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dotPaints[0].setColor(ContextCompat.getColor(context, R.color.reaction_dots_primary));
        this.dotPaints[1].setColor(ContextCompat.getColor(context, R.color.reaction_dots_secondary));
        this.dotRadius = getResources().getDimension(R.dimen.reaction_dot_radius);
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
        float distance = Math.min(centerX, centerY) - this.dotRadius;
        if (distance <= 0) {
            return;
        }
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            float x = (float) (centerX + distance * Math.cos(angle));
            float y = (float) (centerY + distance * Math.sin(angle));
            canvas.drawCircle(x, y, this.dotRadius, this.dotPaints[i % 2]);
        }
    }
}
