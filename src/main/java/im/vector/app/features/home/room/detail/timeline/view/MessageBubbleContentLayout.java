package im.vector.app.features.home.room.detail.timeline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.aldatia.base_app.R;

/**
 * Holds the content of one message bubble. A bubble never grows wider than the bubble maximum width,
 * however wide the timeline row is.
 */
public final class MessageBubbleContentLayout extends FrameLayout {
    private final int maxBubbleWidth;

    public MessageBubbleContentLayout(Context context) {
        this(context, null);
    }

    public MessageBubbleContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBubbleContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maxBubbleWidth = getResources().getDimensionPixelSize(R.dimen.message_bubble_max_width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || width > this.maxBubbleWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxBubbleWidth, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
