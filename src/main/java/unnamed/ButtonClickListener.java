package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.timeuse.TimeUseActivity;
import com.aldatia.base_app.tools.DateTimeUtils;

import java.util.Calendar;

/**
 * The buttons of the time use diary's screen (TimeUseActivity); type picks the button:
 * 0 - the add button: a new event for the quarter hour at the top of the day view;
 * 1 - the back button: leaves the screen the way the back key does.
 * target must be a TimeUseActivity, or a ClassCastException is thrown. Other types do nothing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ButtonClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TimeUseActivity addActivity = (TimeUseActivity) this.target;
                // The day view counts its rows in quarter hours from midnight of the shown day; the
                // first row fully in view starts the new 15 minute range. The range then takes the
                // same way as one selected by long press: clamped to the day, refused when it lies
                // more than 2 hours ahead, else the event survey opens.
                int firstRow = (int) Math.ceil(addActivity.weekView.getFirstVisibleHour());
                Calendar start = DateTimeUtils.startOfDay(addActivity.selectedDay);
                start.add(Calendar.MINUTE, firstRow * 15);
                Calendar end = (Calendar) start.clone();
                end.add(Calendar.MINUTE, 15);
                addActivity.emptyViewListener.onEmptyRangeSelected(start, end);
                break;
            case 1:
                ((TimeUseActivity) this.target).onBackButtonPressed();
                break;
        }
    }
}
