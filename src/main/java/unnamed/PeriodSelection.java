package unnamed;

import android.widget.Toast;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;

import java.util.Date;

/**
 * Stores the dates picked for a calendar question as its answer for the current loop iteration and
 * shows them on the question's view. A picked value that breaks the question's rules is not stored;
 * a toast says why instead.
 */
public final class PeriodSelection implements PickerHolder.SelectionListener, DateRangePicker.Listener, SingleDatePicker.Listener {
    public final CalendarPeriodClickListener owner;

    public PeriodSelection(CalendarPeriodClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateRangeSelected(Date startDate, Date endDate) {
        long start = startDate.getTime();
        long end = endDate.getTime();
        CalendarQuestion question = owner.question;
        CalendarQuestionView questionView = owner.view;
        // Checks run in this order: start before end, both ends within the question's range, then
        // length. Equal instants are rejected too.
        if (start >= end) {
            Toast.makeText(questionView.getContext(), R.string.survey_question_calendar_error_generic, Toast.LENGTH_LONG).show();
        } else if (question.isBeforeMin(start) || question.isAfterMax(end)) {
            CalendarQuestionView.showRangeError(question, questionView);
        } else if (end - start >= question.periodMaxLenMs) {
            // The limit is exclusive and in milliseconds: with one day, a period of exactly 24 h is
            // rejected and 23 h 59 m is accepted.
            Toast.makeText(questionView.getContext(), R.string.invalid_period_range_dates_too_long, Toast.LENGTH_LONG).show();
        } else {
            store(start, end);
        }
    }

    @Override
    public void onDateSelected(Date date) {
        long time = date.getTime();
        CalendarQuestion question = owner.question;
        if (question.isBeforeMin(time) || question.isAfterMax(time)) {
            CalendarQuestionView.showRangeError(question, owner.view);
        } else {
            // Without a period only the start is written out; the end is kept equal to it.
            store(time, time);
        }
    }

    private void store(long start, long end) {
        CalendarQuestion.Period period = new CalendarQuestion.Period();
        period.start.setTimeInMillis(start);
        period.end.setTimeInMillis(end);
        owner.question.setPeriod(period);
        owner.view.setPeriod(owner.question.selectorType, period);
    }
}
