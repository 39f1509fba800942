/*
 * Builds and drives a two-tab date picker sheet: the first tab's picker gives a period start and
 * the second tab's picker a period end. The constructor chooses a layout and installs callbacks on
 * a SheetController. onViewCreated finds the views and copies the public fields, plus those
 * inherited from CalendarOptions, into both pickers, so those fields must be set before the
 * sheet's view is created. showSecondTab slides between tabs, reset and refresh post delayed
 * runnables on the sheet, and onConfirm checks the chosen start and end against the calendar
 * question before storing the period.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;
import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.DateWithLabel;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PickerHolder extends CalendarOptions {
    /**
     * onConfirm casts this to CalendarPeriodClickListener.Selection whenever it is set and
     * showToday is true, so it must be of that type in that case.
     */
    public SelectionListener listener;
    public final TimeZoneProvider timeZoneProvider = new TimeZoneProvider();
    /**
     * When true, onViewCreated adds a DatePickerListener to the first picker only.
     */
    public boolean hasChangeListener;
    public SheetController sheet;
    @Nullable
    public String title;
    @Nullable
    public String okText;
    @Nullable
    public String todayText;
    /**
     * startDate is selected in the first picker and endDate in the second, each overriding
     * selectedDate for that picker.
     */
    @Nullable
    public Date startDate;
    @Nullable
    public Date endDate;
    @Nullable
    public String tabText0;
    @Nullable
    public String tabText1;
    /**
     * Used as the text size of both the title and the OK button.
     */
    @Nullable
    public Integer titleSize;
    /**
     * Height in pixels written into both pickers' layout params; null keeps the height from the
     * layout.
     */
    @Nullable
    public Integer pickerHeight;
    /**
     * These eight flags choose the wheels of the first picker; the Tab1 flags below do the same
     * for the second picker.
     */
    public boolean showYears;
    public boolean showMonths;
    public boolean showMonthNumbers;
    public boolean showDaysOfMonth;
    public boolean showDays;
    public boolean showHours;
    public boolean showMinutes;
    public boolean showAmPm;
    public boolean showYearsTab1;
    public boolean showMonthsTab1;
    public boolean showMonthNumbersTab1;
    public boolean showDaysOfMonthTab1;
    public boolean showDaysTab1;
    public boolean showHoursTab1;
    public boolean showMinutesTab1;
    public boolean showAmPmTab1;
    /**
     * Assigned by findViews once the sheet's view exists; until then they are null.
     */
    public TextView tabButton0;
    public TextView tabButton1;
    public View tab0View;
    public View tab1View;
    public SingleDateAndTimePicker picker0;
    public SingleDateAndTimePicker picker1;

    public PickerHolder(final Context context, boolean isBottomSheet) {
        // The flag only chooses which layout resource is inflated; the rest of the setup is the
        // same for both.
        int layout = isBottomSheet
                ? R.layout.bottom_sheet_double_picker_bottom_sheet
                : R.layout.bottom_sheet_double_picker;
        sheet = new SheetController(context, layout);
        sheet.callbacks = new SheetController.SheetCallbacks() {
            @Override
            public void onViewCreated(View view) {
                // findViews must run first because every later step reads the fields it assigns.
                PickerHolder.this.findViews(view);

                if (picker0 != null && pickerHeight != null) {
                    ViewGroup.LayoutParams params = picker0.getLayoutParams();
                    params.height = pickerHeight;
                    picker0.setLayoutParams(params);
                }
                if (picker1 != null && pickerHeight != null) {
                    ViewGroup.LayoutParams params = picker1.getLayoutParams();
                    params.height = pickerHeight;
                    picker1.setLayoutParams(params);
                }
                View titleLayout = view.findViewById(R.id.sheetTitleLayout);
                TextView titleView = view.findViewById(R.id.sheetTitle);
                // A null or empty title hides the whole title bar; otherwise disabledColor colors
                // the title text and selectedColor fills the title bar background.
                if (!TextUtils.isEmpty(title)) {
                    if (titleView != null) {
                        titleView.setText(title);
                        if (disabledColor != null) {
                            titleView.setTextColor(disabledColor);
                        }
                        if (titleSize != null) {
                            titleView.setTextSize(titleSize);
                        }
                    }
                    if (selectedColor != null && titleLayout != null) {
                        titleLayout.setBackgroundColor(selectedColor);
                    }
                } else {
                    if (titleLayout != null) {
                        titleLayout.setVisibility(View.GONE);
                    }
                }
                // Both pickers get todayText paired with the current moment, taken when the view
                // is created.
                picker0.setTodayText(new DateWithLabel(todayText, new Date()));
                picker1.setTodayText(new DateWithLabel(todayText, new Date()));

                // textColor doubles as the background of the content area, matching the tabs'
                // unselected fill.
                View contentView = view.findViewById(R.id.sheetContentLayout);
                if (contentView != null) {
                    contentView.setOnClickListener(new SheetClickListener());
                    if (textColor != null) {
                        contentView.setBackgroundColor(textColor);
                    }
                }
                tab1View.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(PickerHolder.this));
                // The first tab starts selected; showSecondTab later moves the selection to the
                // second button.
                tabButton0.setSelected(true);
                if (tabText0 != null) {
                    tabButton0.setText(tabText0);
                }
                tabButton0.setOnClickListener(new TabOneClickListener(PickerHolder.this));
                if (tabText1 != null) {
                    tabButton1.setText(tabText1);
                }
                tabButton1.setOnClickListener(new TabTwoClickListener(PickerHolder.this));
                // Custom tab backgrounds and text colors are built only when both colors are set,
                // because the builder methods use both as color values.
                if (selectedColor != null && textColor != null) {
                    tabButton0.setBackground(PickerHolder.this.createTabBackground(view.getContext()));
                    tabButton1.setBackground(PickerHolder.this.createTabBackground(view.getContext()));
                    tabButton0.setTextColor(PickerHolder.this.createTabTextColors());
                    tabButton1.setTextColor(PickerHolder.this.createTabTextColors());
                }

                TextView okButton = view.findViewById(R.id.buttonOk);
                if (okButton != null) {
                    if (okText != null) {
                        okButton.setText(okText);
                    }
                    if (selectedColor != null) {
                        okButton.setTextColor(selectedColor);
                    }
                    if (titleSize != null){
                        okButton.setTextSize(titleSize);
                    }
                }
                okButton.setOnClickListener(new OkClickListener(PickerHolder.this));

                // showOtherMonths sets the wheel style for both pickers: curved with 7 visible
                // items when true, flat with 5 when false.
                if (PickerHolder.this.showOtherMonths) {
                    picker0.setCurved(true);
                    picker1.setCurved(true);
                    picker0.setVisibleItemCount(7);
                    picker1.setVisibleItemCount(7);
                } else {
                    picker0.setCurved(false);
                    picker1.setCurved(false);
                    picker0.setVisibleItemCount(5);
                    picker1.setVisibleItemCount(5);
                }
                // Each picker gets its own set of visible wheels, so the start and end tabs can
                // show different fields.
                picker0.setDisplayYears(showYears);
                picker0.setDisplayMonths(showMonths);
                picker0.setDisplayMonthNumbers(showMonthNumbers);
                picker0.setDisplayDaysOfMonth(showDaysOfMonth);
                picker0.setDisplayDays(showDays);
                picker0.setDisplayHours(showHours);
                picker0.setDisplayMinutes(showMinutes);
                picker0.setIsAmPm(showAmPm);

                picker1.setDisplayYears(showYearsTab1);
                picker1.setDisplayMonths(showMonthsTab1);
                picker1.setDisplayMonthNumbers(showMonthNumbersTab1);
                picker1.setDisplayDaysOfMonth(showDaysOfMonthTab1);
                picker1.setDisplayDays(showDaysTab1);
                picker1.setDisplayHours(showHoursTab1);
                picker1.setDisplayMinutes(showMinutesTab1);
                picker1.setIsAmPm(showAmPmTab1);
                // The inherited closeOnSelect and visibleRows values are passed on as the pickers'
                // future-only flag and minute step size.
                picker0.setMustBeOnFuture(closeOnSelect);
                picker1.setMustBeOnFuture(closeOnSelect);
                picker0.setStepSizeMinutes(PickerHolder.this.visibleRows);
                picker1.setStepSizeMinutes(PickerHolder.this.visibleRows);
                picker0.setTimeZone(timeZoneProvider.getTimeZone());
                picker1.setTimeZone(timeZoneProvider.getTimeZone());
                // Only the first picker gets selectedDate as its default date.
                picker0.setDefaultDate(selectedDate);
                if (selectedColor != null) {
                    picker0.setSelectedTextColor(selectedColor);
                    picker1.setSelectedTextColor(selectedColor);
                }
                // The same min and max bounds apply to both pickers.
                if (minDate != null) {
                    picker0.setMinDate(minDate);
                    picker1.setMinDate(minDate);
                }
                if (maxDate != null) {
                    picker0.setMaxDate(maxDate);
                    picker1.setMaxDate(maxDate);
                }
                // The order matters: selectedDate is selected in both pickers first, then
                // startDate and endDate override the first and second picker. With selectedDate
                // and endDate set and startDate null, the first picker shows selectedDate and the
                // second shows endDate.
                if (selectedDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(PickerHolder.this.selectedDate);
                    picker0.selectDate(calendar);
                    picker1.selectDate(calendar);
                }
                if (startDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    picker0.selectDate(calendar);
                }
                if (endDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endDate);
                    picker1.selectDate(calendar);
                }

                // Day format and locale are applied only when set, so each picker keeps its own
                // defaults otherwise.
                if (dateFormat != null) {
                    picker0.setDayFormatter(dateFormat);
                    picker1.setDayFormatter(dateFormat);
                }
                if (locale != null) {
                    picker0.setCustomLocale(locale);
                    picker1.setCustomLocale(locale);
                }
                if (hasChangeListener) {
                    picker0.listeners.add(new DatePickerListener(PickerHolder.this));
                }
            }

            @Override
            public void onCancel() {
            }

            // Reads both pickers and turns them into a period on the question. A start not
            // strictly before the end gives a generic error toast. A start before the question's
            // minimum or an end after its maximum gives the range error. A span reaching
            // periodMaxLenMs gives a too-long toast. Otherwise the period is stored on the
            // question and shown in the view.
            @Override
            public void onConfirm() {
                // showWeekNumbers is cleared on every confirm, before the listener check, the same
                // as in refresh.
                showWeekNumbers = false;
                // Nothing is checked or stored unless a listener is set and showToday is true.
                if (listener != null && showToday) {
                    List<Date> dates = Arrays.asList(picker0.getDate(), picker1.getDate());
                    CalendarPeriodClickListener.Selection selection = (CalendarPeriodClickListener.Selection) listener;
                    if (dates.size() == 2) {
                        long start = dates.get(0).getTime();
                        long end = dates.get(1).getTime();
                        CalendarQuestion.Period period = new CalendarQuestion.Period();
                        // Equal times are rejected too: a start and end of 1000 ms both fail start
                        // >= end.
                        if (start >= end) {
                            View questionView = selection.this$0.view;
                            int state = CalendarQuestionView.DEFAULT_VALUE;
                            Toast.makeText(questionView.getContext(), R.string.survey_question_calendar_error_generic, Toast.LENGTH_LONG).show();
                        } else if (!selection.this$0.question.isBeforeMin(start)
                                && !selection.this$0.question.isAfterMax(end)) {
                            CalendarPeriodClickListener owner = selection.this$0;
                            // The limit is exclusive: with periodMaxLenMs of 86,400,000, start 0
                            // and end 86,400,000 differ by exactly the limit and are rejected,
                            // while end 86,399,999 is accepted.
                            if (end - start >= owner.question.periodMaxLenMs) {
                                View questionView = owner.view;
                                int state = CalendarQuestionView.DEFAULT_VALUE;
                                Toast.makeText(questionView.getContext(), R.string.invalid_period_range_dates_too_long, Toast.LENGTH_LONG).show();
                            } else {
                                // Only a period that passed every check is copied into the
                                // Period's calendars, stored on the question and passed to the
                                // view with the question's selector type.
                                period.start.setTimeInMillis(start);
                                period.end.setTimeInMillis(end);
                                selection.this$0.question.setPeriod(period);
                                CalendarPeriodClickListener target = selection.this$0;
                                target.view.setPeriod(target.question.selectorType, period);
                            }
                        } else {
                            CalendarPeriodClickListener owner = selection.this$0;
                            CalendarQuestionView questionView = owner.view;
                            CalendarQuestionView.showRangeError(owner.question, questionView);
                        }
                    }
                }
            }
        };
    }

    /**
     * Acts only while the first tab sits at translation 0, so calls made while the second tab is
     * showing do nothing. It swaps the buttons' selected state, slides the first tab left by its
     * own width and animates the second tab to translation 0.
     */
    public static void showSecondTab(PickerHolder pickerHolder) {
        boolean tab0Showing = pickerHolder.tab0View.getTranslationX() == 0;
        if (tab0Showing) {
            pickerHolder.tabButton0.setSelected(false);
            pickerHolder.tabButton1.setSelected(true);
            pickerHolder.tab0View.animate().translationX(-pickerHolder.tab0View.getWidth());
            pickerHolder.tab1View.animate().translationX(0);
        }
    }

    /**
     * Looks up the tab buttons, pickers and tab containers by id; an id missing from the inflated
     * layout leaves its field null.
     */
    private void findViews(View view) {
        tabButton0 = view.findViewById(R.id.buttonTab0);
        tabButton1 = view.findViewById(R.id.buttonTab1);
        picker0 = view.findViewById(R.id.picker_tab_0);
        picker1 = view.findViewById(R.id.picker_tab_1);
        tab0View = view.findViewById(R.id.tab0);
        tab1View = view.findViewById(R.id.tab1);
    }

    /**
     * Clears showWeekNumbers and posts a HideViewRunnable for the sheet on its root view after 200
     * ms.
     */
    @Override
    public void refresh() {
        showWeekNumbers = false;
        SheetController sheet = this.sheet;
        sheet.rootView.postDelayed(new HideViewRunnable(sheet), 200L);
    }

    /**
     * Counterpart of refresh: sets showWeekNumbers and posts a ShowSheetRunnable for the sheet on
     * its root view after 100 ms.
     */
    @Override
    public final void reset() {
        showWeekNumbers = true;
        SheetController sheet = this.sheet;
        sheet.rootView.postDelayed(new ShowSheetRunnable(sheet), 100L);
    }

    /**
     * The selected state draws a full selectedColor rectangle under a textColor rectangle inset
     * from the bottom by the tab indicator height, so a selectedColor strip of that height shows
     * along the bottom edge. With a 4 px indicator on a 48 px tab, 44 px of textColor sits above 4
     * px of selectedColor. The unselected state is a plain textColor fill. It is only called from
     * onViewCreated when both colors are set.
     */
    @NonNull
    public StateListDrawable createTabBackground(Context context) {
        StateListDrawable background = new StateListDrawable();
        GradientDrawable active = new GradientDrawable();
        active.setShape(GradientDrawable.RECTANGLE);
        active.setColor(selectedColor);
        GradientDrawable inactive = new GradientDrawable();
        inactive.setShape(GradientDrawable.RECTANGLE);
        inactive.setColor(textColor);
        Drawable[] layers = {
                active,
                new InsetDrawable(inactive, 0, 0, 0, context.getResources().getDimensionPixelSize(DimenResources.tabIndicatorHeight)),
        };
        LayerDrawable activeLayer = new LayerDrawable(layers);
        // The two entries cover the selected and the not-selected case, so every state matches one
        // of them.
        background.addState(new int[]{android.R.attr.state_selected}, activeLayer);
        background.addState(new int[]{-android.R.attr.state_selected}, new ColorDrawable(textColor));
        return background;
    }

    /**
     * ColorStateList takes the first matching state set: not selected uses the inactive color
     * resource read through the sheet's context, selected uses selectedColor.
     */
    @NonNull
    public ColorStateList createTabTextColors() {
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected},

                },
                new int[]{
                        ContextCompat.getColor(sheet.context, R.color.picker_button_background_innactive),
                        selectedColor,
                });
    }

    /**
     * Declares no methods; onConfirm casts it to CalendarPeriodClickListener.Selection to reach
     * the question and its view.
     */
    public interface SelectionListener {
    }
}
