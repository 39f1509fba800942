package unnamed;

import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;

import java.util.Date;

/**
 * Stores the date picked for a calendar question without a period as its answer for the current
 * loop iteration and shows it on the question's view. A date outside the question's range is not
 * stored; a toast says why instead. (A period is checked and stored by PickerHolder's sheet.)
 */
public final class PeriodSelection implements SingleDatePicker.Listener {
    public final CalendarPeriodClickListener owner;

    public PeriodSelection(CalendarPeriodClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelected(Date date) {
        long time = date.getTime();
        CalendarQuestion question = owner.question;
        if (question.isBeforeMin(time) || question.isAfterMax(time)) {
            CalendarQuestionView.showRangeError(question, owner.view);
        } else {
            // Without a period only the start is written out; the end is kept equal to it.
            CalendarQuestion.Period period = new CalendarQuestion.Period();
            period.start.setTimeInMillis(time);
            period.end.setTimeInMillis(time);
            question.setPeriod(period);
            owner.view.setPeriod(question.selectorType, period);
        }
    }
}
