/*
 * Opens a date picker when a calendar question is clicked, configured from the question and from
 * the period stored for the current loop index. A highlighted question gets a range picker with
 * from and to columns; any other question gets a single-date picker seeded from the period start.
 * The selector type decides which date and time columns appear. The chosen picker is stored in the
 * view's picker0 and then shown, and a listener holding this object receives the picked values.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;

import java.util.Date;

public final class CalendarPeriodClickListener implements View.OnClickListener {
   public final Context context;
   public final boolean isHighlighted;
   public final CalendarQuestion question;
   public final CalendarQuestionView view;

   @Override
   public final void onClick(final View clicked) {
      CalendarQuestion calendarQuestion = this.question;
      // Selector type 1 means date only, 2 time only and 3 date and time; any other value clears
      // all three flags, so no column is switched on. For example, type 3 sets dateAndTime to 1,
      // which turns on every year-to-second flag.
      int selectorType = calendarQuestion.selectorType;
      int dateAndTime;
      if (selectorType == 3) {
         dateAndTime = 1;
      } else {
         dateAndTime = 0;
      }

      int dateOnly;
      if (selectorType == 1) {
         dateOnly = 1;
      } else {
         dateOnly = 0;
      }

      int timeOnly;
      if (selectorType == 2) {
         timeOnly = 1;
      } else {
         timeOnly = 0;
      }

      // A loop index outside the list, such as -1 or a value equal to the size, falls back to a
      // new Period, so the picker opens on that fresh period's times.
      int index = calendarQuestion.surveySection.loopIndex;
      CalendarQuestion.Period storedPeriod = null;
      if (index >= 0 && index < calendarQuestion.periods.size()) {
         storedPeriod = calendarQuestion.periods.get(index);
      }

      CalendarQuestion.Period period = storedPeriod;
      if (storedPeriod == null) {
         period = new CalendarQuestion.Period();
      }

      if (this.isHighlighted) {
         CalendarQuestionView questionView = this.view;
         Context ctx = this.context;
         Integer textColor = ContextCompat.getColor(ctx, R.color.black_1);
         Integer backgroundColor = ContextCompat.getColor(this.context, R.color.background);
         String fromLabel = this.context.getResources().getString(R.string.from_label);
         String toLabel = this.context.getResources().getString(R.string.to_label);
         // Date columns appear for types 1 and 3, and time columns for types 2 and 3, on both the
         // from and the to side.
         boolean yearFrom = dateOnly != 0 || dateAndTime != 0;
         boolean monthFrom = dateOnly != 0 || dateAndTime != 0;
         boolean dayFrom = dateOnly != 0 || dateAndTime != 0;
         boolean hourFrom = timeOnly != 0 || dateAndTime != 0;
         boolean minuteFrom = timeOnly != 0 || dateAndTime != 0;
         boolean secondFrom = timeOnly != 0 || dateAndTime != 0;
         boolean yearTo = dateOnly != 0 || dateAndTime != 0;
         boolean monthTo = dateOnly != 0 || dateAndTime != 0;
         boolean dayTo = dateOnly != 0 || dateAndTime != 0;
         boolean hourTo = timeOnly != 0 || dateAndTime != 0;
         boolean minuteTo = timeOnly != 0 || dateAndTime != 0;
         boolean secondTo = timeOnly != 0 || dateAndTime != 0;
         // The stored start and end calendars become the picker's initial range.
         Date startDate = period.start.getTime();
         Date endDate = period.end.getTime();
         int minuteInterval = this.question.minuteInterval.getIntVal();
         // Selection keeps a reference to this listener, so the picked range can be traced back to
         // the question.
         DateRangePicker.Listener listener = new Selection(this);
         DateRangePicker picker = new DateRangePicker(ctx, true);
         // No bounds are set on either end of the range, and the end is not linked to the start.
         picker.startMin = null;
         picker.startMax = null;
         picker.endMin = null;
         picker.endMax = null;
         picker.listener = listener;
         picker.showDividers = false;
         picker.rangeLabel = null;
         picker.fromLabel = fromLabel;
         picker.toLabel = toLabel;
         picker.minuteInterval = minuteInterval;
         picker.titleText = null;
         picker.headerView = null;
         picker.subtitleText = null;
         picker.showAmPmFrom = false;
         picker.showHourFrom = hourFrom;
         picker.showMinuteFrom = minuteFrom;
         picker.showDayFrom = dayFrom;
         picker.showWeekFrom = false;
         picker.showMonthFrom = monthFrom;
         picker.showYearFrom = yearFrom;
         picker.showSecondFrom = secondFrom;
         picker.showAmPmTo = false;
         picker.showHourTo = hourTo;
         picker.showMinuteTo = minuteTo;
         picker.showDayTo = dayTo;
         picker.showWeekTo = false;
         picker.showMonthTo = monthTo;
         picker.showYearTo = yearTo;
         picker.showSecondTo = secondTo;
         picker.startDate = startDate;
         picker.endDate = endDate;
         picker.onConfirm = null;
         picker.onCancel = null;
         // With cancelable false the sheet is not dismissed by an outside tap.
         picker.cancelable = false;
         picker.linkRangeEnd = false;
         picker.itemConfig.formatter = null;
         OverlayStyle overlayStyle = picker.overlayStyle;
         overlayStyle.blur = false;
         overlayStyle.animate = true;
         // Dims the background to half while the picker animates in, without blur.
         overlayStyle.dimAmount = 0.5F;
         // ContextCompat.getColor returns an int, so the boxed colours are never null and both are
         // always applied.
         if (textColor != null) {
            picker.textColor = textColor;
         }

         if (backgroundColor != null) {
            picker.backgroundColor = backgroundColor;
         }

         // Stored on the view so the final show call opens whichever picker was built.
         questionView.picker0 = picker;
      } else {
         CalendarQuestionView questionView = this.view;
         Context ctx = this.context;
         Integer textColor = ContextCompat.getColor(ctx, R.color.black_1);
         Integer backgroundColor = ContextCompat.getColor(this.context, R.color.background);
         // Same column rules as the range picker, but for a single value.
         boolean showYear = dateOnly != 0 || dateAndTime != 0;
         boolean showMonth = dateOnly != 0 || dateAndTime != 0;
         boolean showDay = dateOnly != 0 || dateAndTime != 0;
         boolean showHour = timeOnly != 0 || dateAndTime != 0;
         boolean showMinute = timeOnly != 0 || dateAndTime != 0;
         Boolean showSecond = timeOnly != 0 || dateAndTime != 0;
         // Only the period start seeds this picker; the period end is not used on this path.
         Date selectedDate = period.start.getTime();
         int minuteInterval = this.question.minuteInterval.getIntVal();
         SingleDatePicker.Listener listener = new PeriodSelection(this);
         SingleDatePicker picker = new SingleDatePicker(ctx, true);
         picker.minDate = null;
         picker.maxDate = null;
         picker.dateLabel = null;
         picker.extraLabel = null;
         picker.listener = listener;
         picker.showDividers = false;
         picker.minuteInterval = minuteInterval;
         picker.titleText = null;
         picker.headerView = null;
         picker.selectedDate = selectedDate;
         picker.showHour = showHour;
         picker.showMonth = showMonth;
         picker.showYear = showYear;
         picker.showDay = showDay;
         picker.showMinute = showMinute;
         picker.cyclic = false;
         picker.onConfirm = null;
         picker.onCancel = null;
         picker.cancelable = false;
         picker.itemConfig.formatter = null;
         OverlayStyle overlayStyle = picker.overlayStyle;
         overlayStyle.blur = false;
         overlayStyle.animate = true;
         overlayStyle.dimAmount = 0.5F;
         if (textColor != null) {
            picker.textColor = textColor;
         }

         if (backgroundColor != null) {
            picker.backgroundColor = backgroundColor;
         }

         if (showSecond != null) {
            // The seconds column follows the time flags, like hour and minute.
            picker.showSeconds = showSecond.booleanValue();
         }

         questionView.picker0 = picker;
      }

      // Runs after either branch, since both assign picker0.
      this.view.picker0.show();
   }

   /**
    * The range picker's listener: the sheet (PickerHolder) checks the picked period against the
    * question through this$0 and stores it there.
    */
   public static final class Selection implements DateRangePicker.Listener {
      public final CalendarPeriodClickListener this$0;

      public Selection(final CalendarPeriodClickListener owner) {
         this.this$0 = owner;
      }
   }

   public CalendarPeriodClickListener(final CalendarQuestion question, final boolean isHighlighted, final CalendarQuestionView view, final Context context) {
      this.question = question;
      this.isHighlighted = isHighlighted;
      this.view = view;
      this.context = context;
   }
}
