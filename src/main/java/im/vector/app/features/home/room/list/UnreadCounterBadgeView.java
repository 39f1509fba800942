package im.vector.app.features.home.room.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pill with the number of unread notifications of a room or space: red when one of them mentions
 * the user, grey otherwise, hidden when there is nothing to count.
 */
public final class UnreadCounterBadgeView extends AppCompatTextView {

    public UnreadCounterBadgeView(Context context) {
        super(context);
    }

    public UnreadCounterBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnreadCounterBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void render(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.getCount() == 0) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        int bgColor = ContextCompat.getColor(getContext(), state.getHighlighted()
                ? R.color.home_unread_badge_highlighted : R.color.home_unread_badge_default);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 10);
        background.setColor(bgColor);
        setBackground(background);
        setText(formatCount(state.getCount()));
    }

    /**
     * Counts above 999 are shortened to thousands, e.g. 1500 gives "1.5k".
     */
    private static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        int tenths = count / 100;
        if (tenths % 10 == 0 || count >= 10000) {
            return (count / 1000) + "k";
        }
        return (tenths / 10) + "." + (tenths % 10) + "k";
    }

    /**
     * What the badge shows: a count, and whether one of the notifications is a highlight.
     */
    public static final class State {
        private final int count;
        private final boolean highlighted;

        public State(int count, boolean highlighted) {
            this.count = count;
            this.highlighted = highlighted;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean getHighlighted() {
            return this.highlighted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return this.count == state.count && this.highlighted == state.highlighted;
        }

        @Override
        public int hashCode() {
            return (this.count * 31) + (this.highlighted ? 1 : 0);
        }

        public String toString() {
            return "State(count=" + this.count + ", highlighted=" + this.highlighted + ")";
        }
    }
}
