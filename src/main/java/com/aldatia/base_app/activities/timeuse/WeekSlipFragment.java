/*
 * A fragment that lays out DaySlip cells for a time-use diary, driven by its arguments bundle.
 * onCreateView reads the arguments, and addDaySlips then builds either one full-width cell for a
 * session date or seven equal cells starting at weekStart. In week mode only days inside the study
 * range and not after today are enabled and clickable. A click goes through selectDate, which asks
 * the hosting TimeUseActivity to load that day's events and moves the selection. selectedSlip
 * holds the selection state shared by updateSlipSelection and selectDate. onResume recolors and
 * resizes the progress bar of each enabled cell from that day's completion percent.
 */
package com.aldatia.base_app.activities.timeuse;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.tools.DateTimeUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class WeekSlipFragment extends Fragment {

    public LinearLayout weekContainer;

    public boolean showOnlyOneDay;

    public int surveyId;

    /**
     * Eleven colors indexed by completion percent / 10, so 0 to 9 maps to index 0 and 100 maps to
     * index 10; the percent must stay within 0 to 100.
     */
    public static int[] colorRamp = {
            Color.parseColor("#ea004d"),
            Color.parseColor("#fc2d1c"),
            Color.parseColor("#fc5c20"),
            Color.parseColor("#fd9026"),
            Color.parseColor("#fec52e"),
            Color.parseColor("#fffd38"),
            Color.parseColor("#c7fd34"),
            Color.parseColor("#94fd31"),
            Color.parseColor("#63fd30"),
            Color.parseColor("#3cfd2f"),
            Color.parseColor("#29fd2f"),
    };

    public int weekIndex;
    public Calendar weekStart;
    public Calendar currentSessionDate;

    public DaySlip selectedSlip;

    public Calendar studyStart;
    public Calendar studyEnd;

    public final DayClickListener dayClickListener = new DayClickListener();

    final class DayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectDate(((DaySlip)view).getDate());
        }
    }

    public final void updateSlipSelection(DaySlip slip, Boolean today, Boolean dayInStudy) {
        if (!dayInStudy)
            return;

        // The today cell always takes the selection, unselecting whatever an earlier day took, and
        // gets an underline and a highlighted background.
        if (today) {
            if(selectedSlip!= null) {
                // ensure that old selection is unselected
                selectedSlip.setAsUnselected();
            }

            selectedSlip = slip;

            SpannableString spanText = new SpannableString(slip.dateText.getText().toString());
            spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), 0);

            slip.dateText.setText(spanText);
            slip.dayLayout.setBackground(ContextCompat.getDrawable(slip.getContext(), R.drawable.diary_today_background));

            selectedSlip.setAsSelected();
        } else {
            // Until today's cell appears, the first in-study day holds the selection. For example,
            // with Monday to Wednesday in the study and today being Wednesday, Monday is selected
            // first, Tuesday is unselected, and then Wednesday replaces Monday.
            if (selectedSlip == null) {
                selectedSlip = slip;
                slip.setAsSelected();
            } else {
                slip.setAsUnselected();
            }
        }
    }

    public final void addDaySlips() {
        TimeUseActivity mainActivity = (TimeUseActivity)getActivity();

        if (showOnlyOneDay) {
            DaySlip slip = new DaySlip(getContext());

            // Must come before setDate so that the full date format is used and the session dot is
            // hidden.
            slip.setAsOnlyVisibleOption();
            slip.setDate(currentSessionDate, mainActivity.isInSession(currentSessionDate.getTimeInMillis()));
            slip.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            slip.setLayoutParams(params);

            slip.setDayEnabled(true);

            weekContainer.addView(slip);

            // The cell is passed as in study, so this single cell is always considered for
            // selection.
            updateSlipSelection(slip, DateUtils.isToday(currentSessionDate.getTimeInMillis()), true);
        } else {
            // Compared with each day's own end below, this excludes only the days after today.
            final Calendar today = DateTimeUtils.endOfDay(Calendar.getInstance());
            Calendar currentDay = (Calendar)weekStart.clone();

            for (int i = 0; i < 7; i++) {
                DaySlip slip = new DaySlip(getContext());

                slip.setDate(currentDay, mainActivity.isInSession(currentDay.getTimeInMillis()));

                slip.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                // Zero width with weight 1 splits the row into seven equal columns.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                slip.setLayoutParams(params);

                boolean isInStudy = currentDay.getTimeInMillis() >= studyStart.getTimeInMillis() &&
                        currentDay.getTimeInMillis() <= studyEnd.getTimeInMillis() &&
                         DateTimeUtils.endOfDay(currentDay).getTimeInMillis() <= today.getTimeInMillis();

                slip.setDayEnabled(isInStudy);

                if (isInStudy) {
                    // Out-of-study cells get no listener, so they cannot be selected by touch.
                    slip.setOnClickListener(dayClickListener);
                }

                updateSlipSelection(slip, DateUtils.isToday(currentDay.getTimeInMillis()), isInStudy);

                weekContainer.addView(slip);

                // Calendar.add rolls over month and year ends, and each slip already holds its own
                // clone, so advancing here does not move it.
                currentDay.add(Calendar.DAY_OF_WEEK, 1);
            }
        }
    }

    public final void selectDate(Calendar date) {
        TimeUseActivity mainActivity = (TimeUseActivity)getActivity();

        // getActivity returns null when the fragment is not attached; in that case nothing is
        // loaded or reselected.
        if (mainActivity == null)
            return;

        mainActivity.loadEventsForDay(date);

        int childCount = weekContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            DaySlip slip = (DaySlip)weekContainer.getChildAt(i);

            if (slip.isEnabled()) {
                // Dates are matched by exact milliseconds, so the given date must carry the same
                // time of day as the slip's stored date; disabled cells are never changed.
                if (slip.getDate().getTimeInMillis() == date.getTimeInMillis()) {
                    slip.setAsSelected();
                    selectedSlip = slip;
                } else {
                    slip.setAsUnselected();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        weekContainer = (LinearLayout) inflater.inflate(R.layout.time_use_week_fragment, parent, false);
        // The selection is reset because the views built below are new, and a slip from an earlier
        // view must not stay selected.
        selectedSlip = null;

        Bundle args = getArguments();

        if (args == null || !args.containsKey("bundle_extra_survey_id")
                || !args.containsKey("bundle_extra_show_only_one_day")) {
            // Without both keys the container is returned empty.
            return weekContainer;
        }

        surveyId = args.getInt("bundle_extra_survey_id");

        if (showOnlyOneDay = args.getBoolean("bundle_extra_show_only_one_day")) {
            // Without a session date, the single-day container stays empty.
            if (args.containsKey("bundle_extra_current_session_date")) {
                currentSessionDate = Calendar.getInstance();
                currentSessionDate.setTimeInMillis(args.getLong("bundle_extra_current_session_date"));
                addDaySlips();
            }
        } else {
            // Week mode builds cells only when all four range keys are present.
            if (args.containsKey("bundle_extra_week_index")
                    && args.containsKey("bundle_extra_week_start")
                    && args.containsKey("bundle_extra_study_start")
                    && args.containsKey("bundle_extra_study_end")) {
                weekIndex = args.getInt("bundle_extra_week_index");
                weekStart = Calendar.getInstance();
                weekStart.setTimeInMillis(args.getLong("bundle_extra_week_start"));

                studyStart = Calendar.getInstance();
                studyStart.setTimeInMillis(args.getLong("bundle_extra_study_start"));

                studyEnd = Calendar.getInstance();
                studyEnd.setTimeInMillis(args.getLong("bundle_extra_study_end"));

                addDaySlips();
            }
        }

        return weekContainer;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the bars reflect entries made while another screen was shown.
        int childCount = weekContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            DaySlip slip = (DaySlip)weekContainer.getChildAt(i);

            if (slip.isEnabled()) {
                long dayMidnight = slip.getDate().getTimeInMillis();
                // The window runs from the stored day time to one day later minus 1 ms, that is
                // from t to t + 86,399,999.
                int completionValue = StudyActivitySession.Companion.computeTimeUseCompletion(surveyId, dayMidnight, dayMidnight + TimeUnit.DAYS.toMillis(1) - 1).completionPercent;

                int color = colorRamp[completionValue / 10];

                // The weights sum to 100, so the completed part takes completionValue percent of
                // the bar: 60 gives a 60/40 split colored colorRamp[6].
                int remainedWeight = 100 - completionValue;

                LinearLayout.LayoutParams completedParams = (LinearLayout.LayoutParams)slip.completedPortion.getLayoutParams();
                completedParams.weight = completionValue;
                slip.completedPortion.setBackgroundColor(color);

                LinearLayout.LayoutParams remainedParams = (LinearLayout.LayoutParams)slip.remainedPortion.getLayoutParams();
                remainedParams.weight = remainedWeight;

                // The weights are edited in place on the existing LayoutParams, which does not
                // trigger a new layout by itself, so one is requested here.
                slip.completedPortion.requestLayout();
                slip.remainedPortion.requestLayout();
            }
        }
    }
}
