/*
 * Shows one day of time-use events in a day view, paged either by study week or by active session,
 * and opens a survey pane when the user long-presses an empty time range. onCreate only wires
 * views and listeners. The activity data arrives in onDataCollectionStatusChanged, which sets
 * mTimeUse, filters sessions, computes the week range and calls showWeekOf, which pages the pager
 * and then calls loadEventsForDay. loadEventsForDay queries the events provider, turns each row's
 * JSON responses into DayViewEvents, and updates the completion display and stored progress. A
 * long press goes through emptyViewListener, which clamps the range to the loaded day, then
 * startEventSurvey, which starts an instant session and calls transitionToSurvey to slide the pane
 * in. removeSurveyFragment slides the pane back out. Most methods check mTimeUse for null because
 * it stays unset until data collection reports running.
 */
package com.aldatia.base_app.activities.timeuse;

import android.app.AlarmManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.activities.session.LongSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.aldatia.base_app.ui.custom.viewpager.RtlViewPager;
import com.aldatia.base_app.ui.utility.AnimationUtils;
import com.aldatia.base_app.ui.utility.ColorUtils;
import com.aldatia.base_app.ui.utility.ViewUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEvent;
import unnamed.ButtonClickListener;
import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.DispatchRunnable3;
import unnamed.EventClickListener;
import com.aldatia.shared.cache.provider.EventsContract;
import unnamed.TimeUseCompletionListener;
import unnamed.TimeUseRunnable;
import unnamed.AnimationEndAction;
import unnamed.AnimationStartRunnable;

public class TimeUseActivity extends SurveyPresentingActivity {
    /**
     * Static, so every instance of this activity shares it. loadEventsForDay moves it to the start
     * of each loaded day, and emptyViewListener clamps new ranges to the 24 hours that follow it.
     */
    public static final Calendar currentDay = Calendar.getInstance();

    static {
        // Until the first load it sits at the epoch. A long press before then has its end clamped
        // to INTERVAL_DAY while its start is far later, so the start >= end check skips it.
        currentDay.setTimeInMillis(0L);
    }

    /**
     * Resolved once, when the class is initialised, from the user's language. Month names and the
     * month/year text in loadEventsForDay both use it.
     */
    public static final Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();
    public static final DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
    /**
     * Cleared and refilled by loadEventsForDay while holding this activity's monitor.
     */
    public final ArrayList<DayViewEvent> events = new ArrayList<>();
    public DayView weekView;
    /**
     * The intent extras default to 0 for activity_id, 1 for tl_id and the UNKNOWN triggering-logic
     * type id.
     */
    public int activityId;
    public int triggeringLogicId;
    public int triggeringLogicTypeId;
    public WeekPagerAdapter pagerAdapter;
    public RtlViewPager weekPager;
    public MaterialButton backButton;
    public MaterialButton addMenuButton;
    public TextView completionMessage;
    public MaterialButton submitButton;
    public DonutProgress donutProgress;
    /**
     * Null until onDataCollectionStatusChanged finds an activity of type TIME_USE. Most readers
     * log a warning and return a fallback while it is null.
     */
    public TimeUse mTimeUse;
    public AldatiaStudy study;
    /**
     * Active sessions of the time-use activity, narrowed to sessionId when one was given. When
     * allowNsc is false, pager position i is sessions.get(i).
     */
    public ArrayList<StudyActivitySession> sessions = new ArrayList<>();
    public TextView monthText;
    public VideoView tutorialPlayer;
    public LinearLayout tutorialContainer;
    public boolean surveyShown;
    public FrameLayout fragmentContainer;
    public FrameLayout fragmentOverlay;
    /**
     * Pager position last handled. onPageSelected compares the new position with it to tell the
     * swipe direction, and transitionToSurvey uses it to find the visible week fragment.
     */
    public int currentWeekIndex = 0;
    /**
     * Sunday 00:00 of the week holding the study start date. getItem offsets it by whole weeks,
     * and getCount and showWeekOf measure from it.
     */
    public Calendar firstWeekStart = Calendar.getInstance();
    /**
     * The earlier of the end of the current week and the end of the study's last week. It bounds
     * the number of week pages.
     */
    public Calendar lastDate = Calendar.getInstance();
    /**
     * Always held at a day start. submitListener checks completion over the window from it to 24
     * hours later minus 1 ms.
     */
    public final Calendar selectedDay = DateTimeUtils.startOfDay(Calendar.getInstance());
    /**
     * True until the first onPageSelected call, so the first page shown does not have a day picked
     * for it automatically.
     */
    public boolean firstPageLoad = true;
    public String sessionId;
    /**
     * Hour to scroll to after the next load, with -1 meaning none. It is set before the survey
     * opens, survives recreation through the saved state, and is used once in loadEventsForDay.
     */
    public double displayHour = -1;
    public ButtonClickListener addMenuListener = new ButtonClickListener(this, 0);

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Several WeekSlipFragment pages can be attached at once, so the scan matches pages by
            // mode and by weekIndex. Fragments of any other type are skipped.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (!(fragment instanceof WeekSlipFragment)) continue;
                WeekSlipFragment wsF = (WeekSlipFragment) fragment;
                // In one-day mode each page is one session, so the fragment is moved to that
                // session's scheduled date. The loop uses continue rather than break, so every
                // one-day fragment is updated.
                if (wsF.showOnlyOneDay) {
                    if (position < sessions.size()) {
                        Calendar scheduledTime = Calendar.getInstance();
                        scheduledTime.setTimeInMillis(sessions.get(position).scheduledTime);
                        wsF.selectDate(scheduledTime);
                    }
                    continue;
                }
                // In week mode only the page now at this position gets a date, and not on the
                // first page load.
                if (!firstPageLoad && wsF.weekIndex == position) {
                    boolean forward = position > currentWeekIndex;
                    if (wsF.weekContainer != null) {
                        DaySlip destinationDate = null;
                        for (int i = 0; i < wsF.weekContainer.getChildCount(); i++) {
                            // The cast assumes every child of weekContainer is a DaySlip.
                            DaySlip child = (DaySlip) wsF.weekContainer.getChildAt(i);
                            if (child.isEnabled()) {
                                // Picks the earliest enabled day when moving forward and the
                                // latest when moving back. Swiping from week 2 to week 3 selects
                                // the first enabled day of week 3, while swiping back to week 1
                                // selects its last enabled day.
                                if (destinationDate == null ||
                                        (forward && child.getDate().getTimeInMillis() < destinationDate.getDate().getTimeInMillis()) ||
                                        (!forward && child.getDate().getTimeInMillis() > destinationDate.getDate().getTimeInMillis())) {
                                    destinationDate = child;
                                }
                            }
                        }
                        if (destinationDate != null) {
                            wsF.selectDate(destinationDate.getDate());
                        }
                    }
                    break;
                }
            }
            // Recorded after the scan, so the next call can compare its position against this one.
            firstPageLoad = false;
            currentWeekIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public final EventClickListener eventClickListener = new EventClickListener(this, 1);

    public final ClickDispatcher3 skipTutorialListener = new ClickDispatcher3(this, 0);

    public final ClickDispatcher helpMenuListener = new ClickDispatcher(this, 1);

    public final CallbackDispatcher dataProvider = new CallbackDispatcher(this, 1);

    /**
     * Turns a long-press-and-drag over empty space into a new event. The range is clamped to the
     * loaded day, then either skipped or passed to startEventSurvey.
     */
    public final DayView.EmptyViewLongPressAndDragListener emptyViewListener = new DayView.EmptyViewLongPressAndDragListener() {
        @Override
        public void onEmptyRangeSelected(Calendar start, Calendar end) {
            boolean skip = false;
            long startMs = start.getTimeInMillis();
            long endMs = end.getTimeInMillis();
            String msg = "New event created by long press from " + DateTimeUtils.formatTimestamp(startMs, true) + " to " + DateTimeUtils.formatTimestamp(endMs, true) + ".";
            long currentDayStart = currentDay.getTimeInMillis();
            // INTERVAL_DAY is a fixed 86,400,000 ms, so the window is 24 hours from currentDay.
            long currentDayEnd = currentDayStart + AlarmManager.INTERVAL_DAY;
            // With currentDay at 00:00, a drag from 23:00 the day before to 01:00 gets its start
            // moved to 00:00. The note is appended to the log message.
            if (startMs < currentDayStart) {
                // start is not today
                startMs = currentDayStart;
                msg = msg + " Start set to " + DateTimeUtils.formatTimestamp(startMs, true) + ".";
            }
            if (endMs > currentDayEnd) {
                // end is not today
                endMs = currentDayEnd;
                msg = msg + " End set to " + DateTimeUtils.formatTimestamp(endMs, true) + ".";
            }
            // Day numbers come from the start and end calendars moved to the clamped
            // millisecond values.
            start.setTimeInMillis(startMs);
            end.setTimeInMillis(endMs);
            // Days of the month are taken after clamping, so an end clamped to the next midnight
            // counts as the following day.
            long startDay = start.get(Calendar.DAY_OF_MONTH);
            long endDay = end.get(Calendar.DAY_OF_MONTH);
            // getActualMinimum of HOUR_OF_DAY is 0, so any end adjustment below uses hour 0.
            int min = end.getActualMinimum(Calendar.HOUR_OF_DAY);
            // An empty or reversed range, including any range that lies wholly outside the loaded
            // day once clamped, is skipped.
            if (startMs >= endMs) {
                msg = msg + " Start is bigger/equal than/to end. Skip the event.";
                skip = true;
            } else if (startMs - System.currentTimeMillis() > 3600 * 2 * 1000) {
                msg = msg + " Start is more than 2 hours in the future. Skip the event.";
                skip = true;
                Toast.makeText(TimeUseActivity.this, R.string.time_use_event_is_in_future, Toast.LENGTH_SHORT).show();
            } else {
                // When the range ends on the next calendar day with minutes past the hour, the end
                // is moved to hour min of that day at :00:00. An end clamped to the next midnight
                // has minute 0 and is left unchanged.
                if (startDay != endDay) {
                    if (end.get(Calendar.HOUR_OF_DAY) >= min && end.get(Calendar.MINUTE) > 0) {
                        end.set(Calendar.HOUR_OF_DAY, min);
                        end.set(Calendar.MINUTE, 0);
                        end.set(Calendar.SECOND, 0);
                        endMs = end.getTimeInMillis();
                    }
                }
                // Only ranges that pass both checks reach the survey. startEventSurvey still
                // returns without action if mTimeUse is null.
                startEventSurvey(startMs, endMs);
            }
            // Logged in every case, with any clamping and skip notes appended to the message.
            Audit.aldatiaLog.info(msg);
            if (skip) {
                // Skipped ranges clear the day view's pending selection so no phantom event stays
                // drawn.
                weekView.reset();
            }
        }
    };

    public View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Audit.aldatiaLog.info("User tapped on the submit button.");
            if (mTimeUse == null) {
                Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
                return;
            }
            // The window is the selected day's start to 24 hours later minus 1 ms, the same one
            // loadEventsForDay uses.
            TimeUseCompletionInfo completionInfo = StudyActivitySession.Companion.computeTimeUseCompletion( getTimeUseSurveyId(),
                    selectedDay.getTimeInMillis(),
                    selectedDay.getTimeInMillis() + AlarmManager.INTERVAL_DAY - 1);
            // Both thresholds must be met. Falling short on either the completion percentage or
            // the number of completed responses shows a dialog instead of closing.
            if (completionInfo.completionPercent < mTimeUse.minCompletionPercent || completionInfo.completedCount < mTimeUse.minResponseCount) {
                FragmentManager fm = getSupportFragmentManager();
                // Any dialog left under the same tag is dismissed first so only one is shown. The
                // cast assumes that tag is used only for AldatiaDialogFragment.
                Fragment previous = fm.findFragmentByTag("timeUseSubmitDialog");
                if (previous != null) {
                    ((AldatiaDialogFragment) previous).dismiss();
                }

                final AldatiaDialogFragment.Builder dialogBuilder = new AldatiaDialogFragment.Builder(TimeUseActivity.this);
                dialogBuilder.content = getString(R.string.time_use_not_completed_submit_msg);
                dialogBuilder.cancelTouchOutside = false;
                dialogBuilder.showCancel = false;
                dialogBuilder.showAnimation = false;
                dialogBuilder.positiveCaption = getString(R.string.ok);

                AldatiaDialogFragment fragment = dialogBuilder.build();
                // With retain turned off, the dialog is rebuilt with its host rather than kept
                // across recreation.
                fragment.setRetainInstance(false);

                fragment.show(fm, "timeUseSubmitDialog");
            } else {
                // Meeting both thresholds simply closes the activity.
                finish();
            }
        }
    };

    public final ButtonClickListener backListener = new ButtonClickListener(this, 1);

    /**
     * Loads the events of the given day, shows them in the day view and updates the completion state.
     */
    public final void loadEventsForDay(Calendar date) {
        // Both day bounds come from the requested date. They feed the provider query, the clipping
        // of event times and the completion window.
        final Calendar startOfDay = DateTimeUtils.startOfDay(date);
        final Calendar endOfDay = DateTimeUtils.endOfDay(date);

        // Clearing and refilling events happens while holding this activity's monitor.
        synchronized (this) {
            events.clear();
            // events that start or end within the day
            String selection = "activity_id = " + getTimeUseSurveyId() +
                    " AND(" +
                    "(s_time_ms >= " + startOfDay.getTimeInMillis() +
                    " AND s_time_ms < " + endOfDay.getTimeInMillis() +
                    ") OR (p_time_ms > " + startOfDay.getTimeInMillis() +
                    " AND p_time_ms <= " + endOfDay.getTimeInMillis() +
                    ")" +
                    ")";
            Cursor c = getContentResolver().query(EventsContract.CONTENT_URI,
                    EventsContract.PROJECTION, selection, null, null);
            if (c != null) {
                // For an empty result the cursor is closed and events stays empty. weekView is
                // neither marked dirty nor invalidated in that case, though goToDate below still
                // runs.
                if (!c.moveToFirst()) {
                    c.close();
                } else {
                    do {
                        try {
                            Calendar responseTime = Calendar.getInstance();
                            responseTime.setTimeInMillis(
                                    c.getLong(c.getColumnIndexOrThrow("r_time_ms")));

                            Calendar startTime = Calendar.getInstance();
                            startTime.setTimeInMillis(
                                    c.getLong(c.getColumnIndexOrThrow("s_time_ms")));

                            Calendar endTime = Calendar.getInstance();
                            endTime.setTimeInMillis(
                                    c.getLong(c.getColumnIndexOrThrow("p_time_ms")));

                            final String responses =
                                    c.getString(c.getColumnIndexOrThrow("responses"));

                            String uuid =
                                    c.getString(c.getColumnIndexOrThrow("uuid"));

                            c.getInt(c.getColumnIndexOrThrow("tl_id"));

                            // Rows with no responses text add no event.
                            if (!TextUtils.isEmpty(responses)) {
                                String title = "";
                                String location = "";
                                String description = "";
                                String bgColor = "";
                                int color;
                                // responses is a JSON array of objects with q_id and a resp array.
                                // q_id 1 gives bg_color, read from the object itself. q_id 2 gives
                                // the title, 3 the location and 4 the description. For q_id 4,
                                // resp [{"answer_content":"A"},{"answer_content":"B"}] yields "A,
                                // B".
                                JSONArray arr = new JSONArray(responses);
                                for (int j = 0; j < arr.length(); j++) {
                                    try {
                                        JSONObject respObj = arr.getJSONObject(j);
                                        int questionId = respObj.getInt("q_id");
                                        JSONArray response = respObj.getJSONArray("resp");
                                        // The inner try needs resp[0] to exist even for q_id 1. A
                                        // malformed entry is logged and skipped, and later entries
                                        // are still read.
                                        try {
                                            JSONObject questionResp = response.getJSONObject(0);
                                            if (questionId == 1) {
                                                bgColor = respObj.getString("bg_color");
                                            } else if (questionId == 2) {
                                                title = questionResp.getString("answer_content");
                                            } else if (questionId == 3) {
                                                location = questionResp.getString("answer_content");
                                            } else if (questionId == 4) {
                                                description = questionResp.getString("answer_content");
                                                if (response.length() > 1) {
                                                    for (int k = 1; k < response.length(); k++) {
                                                        description = description + ", " + response.getJSONObject(k).getString("answer_content");
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            Audit.logException(e);
                                        }
                                    } catch (JSONException e) {
                                        Audit.logException(e);
                                    }

                                }
                                // Inside a do-while, continue jumps to c.moveToNext(), so an
                                // untitled row is dropped and the loop goes on.
                                if (TextUtils.isEmpty(title)) {
                                    // skip events without a title
                                    continue;
                                }
                                // An empty or unparsable bg_color falls back to a color from
                                // ColorUtils.randomColor instead of failing the row.
                                if (TextUtils.isEmpty(bgColor)) {
                                    color = ColorUtils.getInstance().randomColor();
                                } else {
                                    try {
                                        color = Color.parseColor(bgColor);
                                    } catch (Exception e) {
                                        color = ColorUtils.getInstance().randomColor();
                                    }
                                }
                                // clip start and end times to start/end of day if necessary.
                                if (startTime.getTimeInMillis() < startOfDay.getTimeInMillis()) {
                                    // This assigns the bounds object itself, so a clipped event
                                    // shares the startOfDay or endOfDay Calendar instance rather
                                    // than a copy.
                                    startTime = startOfDay;
                                }
                                if (endTime.getTimeInMillis() > endOfDay.getTimeInMillis()) {
                                    endTime = endOfDay;
                                }
                                DayViewEvent event = new DayViewEvent(title, location, description, uuid, responseTime, startTime, endTime, color);
                                events.add(event);
                            }
                        } catch (Exception e) {
                            Audit.logException(e);
                        }
                    } while (c.moveToNext());
                    c.close();
                    // The flag is set before invalidate, so the redraw picks up the rebuilt list.
                    weekView.eventsDirty = true;
                    weekView.invalidate();
                }
            }
        }
        // Runs even when the query returned nothing, so the view still moves to the requested
        // date.
        weekView.goToDate(date);


        // Both the static currentDay and selectedDay follow the start of the loaded date.
        currentDay.setTimeInMillis(startOfDay.getTimeInMillis());
        selectedDay.setTimeInMillis(startOfDay.getTimeInMillis());
        // Completion is computed for the same 24-hour window that submitListener checks.
        TimeUseCompletionInfo completionInfo = StudyActivitySession.Companion.computeTimeUseCompletion( getTimeUseSurveyId(),
                        startOfDay.getTimeInMillis(),
                        startOfDay.getTimeInMillis() + AlarmManager.INTERVAL_DAY - 1);
        if (mTimeUse == null) {
            Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
        } else {
            // Only the Study805 flavor shows the message and recolors the submit button. Below the
            // minimum percentage the message is hidden. At or above it, too few completed
            // responses shows the "needed" text with inactive colors. Otherwise the session's
            // notifications are cancelled and the "completed" text is shown.
            if (Flavors.isStudy805()) {
                if (completionInfo.completionPercent < mTimeUse.minCompletionPercent) {
                    completionMessage.setVisibility(View.GONE);
                    submitButton.setTextColor(ContextCompat.getColor(this, R.color.button_background_disabled));
                } else {
                    completionMessage.setVisibility(View.VISIBLE);
                    if (completionInfo.completedCount < mTimeUse.minResponseCount) {
                        completionMessage.setText(R.string.time_use_completion_min_4_needed);
                        submitButton.setBackgroundColor(ContextCompat.getColor(this, R.color.button_survey_background_inactive));
                        submitButton.setTextColor(ContextCompat.getColor(this, R.color.button_survey_content_inactive));
                    } else {
                        if (!TextUtils.isEmpty(sessionId)) {
                            TaskManagingNotification.Companion.cancelSessionNotifications(sessionId);
                        }
                        completionMessage.setText(R.string.time_use_completed);
                        submitButton.setBackgroundColor(ContextCompat.getColor(this, R.color.button_next_color));
                        submitButton.setTextColor(ContextCompat.getColor(this, R.color.button_next_prev_text_color));
                    }
                }
            }
            donutProgress.setProgress(completionInfo.completionPercent);
            // The ramp index is the percentage divided by 10. For example, 73% picks entry 7, and
            // 100% picks entry 10.
            int color = WeekSlipFragment.colorRamp[completionInfo.completionPercent / 10];
            donutProgress.setFinishedStrokeColor(color);
        }
        // Progress and event count are stored only when exactly one session is in play, under keys
        // derived from that session's id.
        if (sessions.size() == 1) {
            String sessionUuid = sessions.get(0).sessionId;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
            String sessionProgressKey = StudyActivitySession.Companion.sessionProgressKey(sessionUuid);
            String sessionEventCountKey = StudyActivitySession.Companion.eventCountKey(sessionUuid);
            prefs.edit().putInt(sessionProgressKey, completionInfo.completionPercent).
                    putInt(sessionEventCountKey, completionInfo.completedCount).apply();
        }

        // scroll to the saved hour if required
        if (displayHour > 0) {
            weekView.scrollToHour(displayHour);
            displayHour = -1;
        }

        // getMonths() is indexed by Calendar.MONTH, which counts from 0, so January is index 0.
        String monthString = dateFormatSymbols.getMonths()[date.get(Calendar.MONTH)];
        monthText.setText(String.format(locale, "%s %s", monthString, date.get(Calendar.YEAR)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_use_activity);
        // Defaults are used when the extras are missing: activity 0, tl_id 1 and the UNKNOWN type
        // id.
        activityId = getIntent().getIntExtra("activity_id", 0);
        triggeringLogicId = getIntent().getIntExtra("tl_id", 1);
        triggeringLogicTypeId = getIntent().getIntExtra("tl_type_id", TriggeringLogic.Type.UNKNOWN.getId());
        sessionId = getIntent().getStringExtra("session_id");
        completionMessage = findViewById(R.id.completion_msg);
        tutorialPlayer = findViewById(R.id.tutorial_player);

        findViewById(R.id.skip_tutorial).setOnClickListener(skipTutorialListener);
        findViewById(R.id.help_menu).setOnClickListener(helpMenuListener);

        tutorialContainer = findViewById(R.id.tutorial_container);

        weekView = findViewById(R.id.ad_wv_weekView);
        weekView.setOnEventClickListener(eventClickListener);
        weekView.setEmptyViewLongPressAndDragListener(emptyViewListener);
        weekView.setDataProvider(dataProvider);

        backButton = findViewById(R.id.back);
        // The back arrow glyph points right in right-to-left layouts and left otherwise.
        backButton.setText(VectorApplication.Companion.isRTL() ? R.string.ic_angle_right : R.string.ic_angle_left);
        backButton.setOnClickListener(backListener);

        addMenuButton = findViewById(R.id.add_menu);
        addMenuButton.setOnClickListener(addMenuListener);

        donutProgress = findViewById(R.id.donut_progress);

        submitButton = findViewById(R.id.submit);
        // The submit button exists only in the Study805 flavor. In other flavors the pane's back
        // button is the way out.
        submitButton.setVisibility(Flavors.isStudy805() ? View.VISIBLE : View.GONE);
        submitButton.setOnClickListener(submitListener);

        weekPager = findViewById(R.id.ad_vp_weekpager);
        pagerAdapter = new WeekPagerAdapter(getSupportFragmentManager());
        weekPager.addOnPageChangeListener(pageChangeListener);
        // The adapter's count stays 0 until mTimeUse is set, so no pages exist until
        // onDataCollectionStatusChanged calls notifyDataSetChanged.
        weekPager.setAdapter(pagerAdapter);
        firstPageLoad = true;

        // The pane width is a fixed fraction of the screen width minus the size_x_small dimension.
        // The same width is used to slide it in and out.
        int width = (int) (ViewUtils.getScreenWidth(this) * 0.85714287F)
                - getResources().getDimensionPixelSize(R.dimen.size_x_small);

        fragmentContainer = findViewById(R.id.fragment_container);
        fragmentContainer.setBackground(ContextCompat.getDrawable(this, VectorApplication.Companion.isRTL() ?
                R.drawable.survey_panel_rtl_background :
                R.drawable.survey_panel_background));
        ViewGroup.LayoutParams fragmentLayoutParams = fragmentContainer.getLayoutParams();
        fragmentLayoutParams.width = width;

        // The pane starts one full width off-screen, to the right in LTR and to the left in RTL.
        // transitionToSurvey's translationXBy then brings it to 0, and removeSurveyFragment moves
        // it back.
        fragmentContainer.setTranslationX((VectorApplication.Companion.isRTL() ? -1 : 1) * width);

        fragmentOverlay = findViewById(R.id.fragment_overlay);
        monthText = findViewById(R.id.select_month_text);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Set this value to scroll to it after an event query completes & redraws the screen.
        displayHour = savedInstanceState.getDouble("current_display_hour", -1.0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The tutorial video is only replayed when the presented flag has not been stored yet.
        showTutorialVideo(false);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the displayed hour
        if (displayHour >= 0) {
            outState.putDouble("current_display_hour", displayHour);
        }
    }

    /**
     * Persists the flag so onResume stops replaying the tutorial, then restores the controls that
     * showTutorialVideo hid.
     */
    public final void markTutorialPresented() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit().putBoolean("tutorial_video_presented", true).apply();
        addMenuButton.setVisibility(View.VISIBLE);
        donutProgress.setVisibility(View.VISIBLE);
        tutorialContainer.setVisibility(View.GONE);
    }

    public final int getTimeUseSurveyId() {
        if (mTimeUse == null) {
            Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
            // -1 stands in when mTimeUse is unset. It then goes into the provider selection and
            // the completion queries.
            return 0 - 1;
        }
        return mTimeUse.getSurveyActivity().getId();
    }

    @Override
    public final int getContentTopMargin() {
        return getResources().getDimensionPixelSize(R.dimen.size_semi_large);
    }

    @Override
    public final void onSurveyClosed() {
        // intentionally empty
    }

    @Override
    public final void onBackButtonPressed() {
        super.onBackButtonPressed();
    }

    @Override
    public final void onDataCollectionStatusChanged(@NonNull DataCollectionStatus status) {
        // Status changes are ignored unless data collection is running, so mTimeUse can stay null.
        if (!isDataCollectionRunning()) {
            return;
        }
        StudyActivity studyActivity = TaskManager.getInstance().findActivity(activityId);
        // Anything other than a TIME_USE activity, including none at all, logs a warning and
        // closes the activity.
        if (studyActivity != null && studyActivity.getType() == StudyActivity.StudyActivityTypes.TIME_USE) {
            mTimeUse = (TimeUse) studyActivity;
            study = mTimeUse.getParentStudy();
            sessions = new ArrayList<>();
            List<StudyActivitySession> activitySessions = ((LongSessionManager) mTimeUse.getSessionManager()).getActiveSessions();
            for (StudyActivitySession activitySession : activitySessions) {
                // An empty sessionId keeps every active session. Otherwise only sessions whose id
                // matches, ignoring case, are kept.
                if (TextUtils.isEmpty(sessionId) || activitySession.sessionId.equalsIgnoreCase(sessionId)) {
                    sessions.add(activitySession);
                }
            }

            // start of the week (Sunday) of the study start date
            Calendar weekStart = (Calendar) study.startDate.clone();
            // With Sunday set as the first day, setting DAY_OF_WEEK moves back to that week's
            // Sunday. A study starting on a Wednesday gives the Sunday three days earlier at
            // 00:00.
            weekStart.setFirstDayOfWeek(Calendar.SUNDAY);
            weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
            weekStart.set(Calendar.HOUR_OF_DAY, 0);
            weekStart.set(Calendar.MINUTE, 0);
            weekStart.set(Calendar.SECOND, 0);
            weekStart.set(Calendar.MILLISECOND, 0);
            firstWeekStart = weekStart;
            Calendar studyEndDate = DateTimeUtils.endOfWeek(study.endDate);
            // The pager never reaches past the current week, nor past the study's last week.
            lastDate = DateTimeUtils.endOfWeek(Calendar.getInstance());
            if (studyEndDate.before(lastDate)) {
                lastDate = studyEndDate;
            }

            // When sessions exist, the view opens on the first session's scheduled day. Otherwise
            // selectedDay keeps today.
            if (sessions.size() > 0) {
                selectedDay.setTimeInMillis(sessions.get(0).scheduledTime);
            }
            showWeekOf(selectedDay);
            // showWeekOf already notified the adapter. This notifies it again once the first load
            // has run.
            pagerAdapter.notifyDataSetChanged();
            AnalyticsEvent.SurveyOpenedEvent surveyOpenedEvent = new AnalyticsEvent.SurveyOpenedEvent(study.studyId, activityId, sessionId);
            Audit.AldatiaLog.sendToAudit(surveyOpenedEvent);
        } else {
            Audit.aldatiaLog.warning("Failed to get time use activity ID: " + activityId);
            finish();
        }
    }

    /**
     * Slides the survey pane out of view.
     */
    @Override
    public final void removeSurveyFragment() {
        // Without the surveyShown guard, a second call would slide the pane a further width away.
        if (!surveyShown) {
            // ignore while the survey pane is not shown
            return;
        }
        View fragmentViewToHide = fragmentContainer;
        boolean toRightDirection = VectorApplication.Companion.isRTL();
        Runnable onStartRunnable = new TimeUseRunnable(this);
        Runnable onEndRunnable = new AnimationEndAction(this);
        if (fragmentViewToHide != null) {
            // Slides the pane one width back off-screen over 600 ms with acceleration. The
            // direction is the opposite of transitionToSurvey's.
            fragmentViewToHide.animate().translationXBy(toRightDirection ? -(fragmentViewToHide.getWidth()) : (fragmentViewToHide.getWidth())).setDuration(600).setInterpolator(new AccelerateInterpolator()).withStartAction(onStartRunnable).withEndAction(new DispatchRunnable3(3, onEndRunnable, fragmentViewToHide)).start();
        }
    }

    /**
     * Lets the animation end action run the parent implementation of {@link #removeSurveyFragment()}.
     */
    public static void callSuperRemoveSurveyFragment(TimeUseActivity activity) {
        // superRemoveSurveyFragment is private, so this static method is the only route to it from
        // outside the class.
        activity.superRemoveSurveyFragment();
    }

    private void superRemoveSurveyFragment() {
        // A super call can only be made from inside this class, hence this wrapper.
        super.removeSurveyFragment();
    }

    /**
     * Supplies one WeekSlipFragment per study week when allowNsc is true, or one per session
     * otherwise.
     */
    public final class WeekPagerAdapter extends FragmentStatePagerAdapter {
        public WeekPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            if (mTimeUse == null) {
                Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
                return 0;
            }
            if (mTimeUse.allowNsc) {
                // Weeks are counted with rounding up. If lastDate is 1 ms short of two weeks after
                // firstWeekStart, diff / WEEK gives 1 and the non-zero remainder adds 1, for 2
                // pages.
                long diff = Math.abs(firstWeekStart.getTimeInMillis() - lastDate.getTimeInMillis());
                // number of weeks, rounded up
                return (int) (diff / DateUtils.WEEK_IN_MILLIS + (diff % DateUtils.WEEK_IN_MILLIS != 0L ? 1L : 0L));
            } else {
                return sessions.size();
            }
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // getItem reads mTimeUse without a null check and relies on getCount having returned 0
            // while it is unset.
            if (mTimeUse.allowNsc) {
                Calendar weekFirstDay = (Calendar) firstWeekStart.clone();
                // Page n starts 7 * n days after the Sunday of the study's first week.
                weekFirstDay.add(Calendar.DAY_OF_MONTH, position * 7);
                int surveyId = getTimeUseSurveyId();
                AldatiaStudy study = TimeUseActivity.this.study;
                Fragment target = new WeekSlipFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_extra_survey_id", surveyId);
                bundle.putInt("bundle_extra_week_index", position);
                bundle.putLong("bundle_extra_week_start", weekFirstDay.getTimeInMillis());
                bundle.putLong("bundle_extra_study_start", DateTimeUtils.startOfDay(study.startDate).getTimeInMillis());
                bundle.putLong("bundle_extra_study_end", DateTimeUtils.endOfDay(study.endDate).getTimeInMillis());
                // Week pages receive the study bounds as day start and end so days outside the
                // study can be told apart.
                bundle.putBoolean("bundle_extra_show_only_one_day", false);
                target.setArguments(bundle);
                return target;
            } else {
                int surveyId = getTimeUseSurveyId();
                // In one-day mode the page shows the scheduled day of the session at the same
                // index.
                Long sessionPromptTime = sessions.get(position).scheduledTime;
                Fragment target = new WeekSlipFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_extra_survey_id", surveyId);
                bundle.putBoolean("bundle_extra_show_only_one_day", true);
                bundle.putLong("bundle_extra_current_session_date", sessionPromptTime);
                target.setArguments(bundle);
                return target;
            }
        }
    }

    public final void showWeekOf(Calendar day) {
        int pos = 0;
        if (mTimeUse == null) {
            Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
        } else {
            if (mTimeUse.allowNsc) {
                // The counter starts at the end of the first week and steps a week at a time until
                // it reaches the target day. A day in the third week stops after two steps, giving
                // pos 2.
                Calendar weekFirstDay = DateTimeUtils.endOfWeek(firstWeekStart);
                while (day.getTimeInMillis() > weekFirstDay.getTimeInMillis()) {
                    weekFirstDay.add(Calendar.DAY_OF_MONTH, 7);
                    pos = pos + 1;
                }
            }
        }
        pagerAdapter.notifyDataSetChanged();
        weekPager.setCurrentItem(pos);
        // currentWeekIndex is set here as well, so a later swipe compares against the page shown
        // programmatically.
        currentWeekIndex = pos;
        // Loading the day runs last, after the pager has moved.
        loadEventsForDay(day);
    }

    public final boolean isInSession(long currentMs) {
        if (mTimeUse == null) {
            Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
            return false;
        }
        for (StudyActivitySession session : sessions) {
            // The interval is half-open: scheduledTime counts as inside the session, and
            // promptTime counts as outside.
            if (session.scheduledTime <= currentMs && currentMs < session.promptTime) {
                return true;
            }
        }
        return false;
    }

    public final void showTutorialVideo(boolean showWithoutCheck) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // showWithoutCheck replays the video even after the presented flag was stored.
        if (!preferences.getBoolean("tutorial_video_presented", false) || showWithoutCheck) {
            tutorialPlayer.setOnCompletionListener(new TimeUseCompletionListener(this));
            // The android.resource URI addresses the raw video by package name and resource id.
            Uri uri = Uri.parse(new StringBuilder().append("android.resource://").append(getPackageName()).append("/").append(R.raw.edc_tutorial).toString());
            tutorialPlayer.setVideoURI(uri);
            tutorialPlayer.start();
            // The add button and progress ring are hidden while the tutorial plays.
            // markTutorialPresented shows them again.
            addMenuButton.setVisibility(View.GONE);
            donutProgress.setVisibility(View.GONE);
            tutorialContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void transitionToSurvey() {
        final View fragmentViewToShow = fragmentContainer;
        boolean toRightDirection = !VectorApplication.Companion.isRTL();
        Runnable onStartRunnable = new Runnable() {
            @Override
            public void run() {
                // If the activity is closing, the start action does nothing, though the slide
                // still runs.
                if (isFinishing()) {
                    return;
                }
                fragmentOverlay.setVisibility(View.VISIBLE);
                AnimationUtils.fadeOut(backButton);

                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (!(fragment instanceof WeekSlipFragment)) continue;
                    WeekSlipFragment wsF = (WeekSlipFragment) fragment;
                    // Only the fragment on the current page is adjusted, and the loop stops after
                    // it.
                    if (wsF.weekIndex != currentWeekIndex) continue;
                    // In week mode, the week strip slides so the selected day moves toward the
                    // leading edge, spaced by size_small. In LTR, a selected slip 300 px from the
                    // first with a size_small of 16 px gives 284, so the strip moves 284 px left.
                    if (!wsF.showOnlyOneDay) {
                        int childCount = wsF.weekContainer.getChildCount();
                        int first = 0;
                        int highlightFrom = 0;
                        for (int i = 0; i < childCount; i++) {
                            DaySlip child = (DaySlip) wsF.weekContainer.getChildAt(i);
                            if (i == 0) {
                                first = child.getLeft();
                            }
                            if (child.isSelected()) {
                                highlightFrom = child.getLeft();
                                break;
                            }
                        }
                        int currentOffset = highlightFrom - first;
                        int shiftOffset = VectorApplication.Companion.isRTL() ? 1 : -1;
                        int targetOffset = currentOffset + shiftOffset * (wsF.getResources().getDimensionPixelSize(R.dimen.size_small));
                        // A strip already in place is not animated.
                        if (targetOffset != 0) {
                            wsF.weekContainer.animate().translationXBy(-(targetOffset)).setDuration(600).setInterpolator(new DecelerateInterpolator()).start();
                        }
                    }
                    break;
                }
                // start sliding the day view aside for the survey pane
                weekView.interactionDisabled = true;
                // Any queued frame is removed and the counters are zeroed before posting, so only
                // one animation runs and it starts from zero.
                weekView.handler.removeCallbacks(weekView.animationRunnable);
                weekView.animationElapsed = 0;
                weekView.animationOffset = 0;
                weekView.animationProgress = 1.0F;
                // The handle stops at x = circleRadius >> 1 (its dots' radius), just inside the left edge.
                weekView.animationMax = (int) (weekView.timeColumnWidth - (weekView.circleRadius >> 1));
                weekView.handler.post(weekView.animationRunnable);
            }
        };
        Runnable onEndRunnable = new Runnable() {
            @Override
            public void run() {
                // commitAllowingStateLoss lets the replace happen even if the animation ends after
                // the state was saved. surveyShown becomes true even when the fragment is not
                // added.
                if (!isFinishing()) {
                    surveyFragment = new SurveyFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment, surveyFragment);
                    transaction.commitAllowingStateLoss();
                }
                surveyShown = true;
            }
        };
        if (fragmentViewToShow != null) {
            // The slide lasts 600 ms with deceleration and moves the pane one width from its
            // off-screen offset to 0.
            fragmentViewToShow.animate().
                    translationXBy(toRightDirection ? -(fragmentViewToShow.getWidth()) : (fragmentViewToShow.getWidth())).
                    setDuration(600).
                    setInterpolator(new DecelerateInterpolator()).
                    withStartAction(new AnimationStartRunnable(6, fragmentViewToShow, onStartRunnable)).
                    withEndAction(onEndRunnable).start();
        }
    }

    public final void startEventSurvey(long startTime, long endTime) {
        if (mTimeUse == null) {
            Audit.aldatiaLog.warning("mTimeUse is not initialized yet");
            return;
        }
        // The first visible hour is remembered so the day view returns to the same hour on the
        // next load after the survey.
        displayHour = weekView.getFirstVisibleHour();
        final AldatiaSurvey tuSurvey = mTimeUse.getSurveyActivity();
        if (tuSurvey != null) {
            // A fresh uuid identifies the instant session, and the drag range gives its start and
            // end.
            String sessionUuid = BaseSessionManager.generateUuid();
            if (tuSurvey.getInstantSessionManager().startSession(sessionUuid, triggeringLogicId, startTime, endTime, 31570029000000L,
                    triggeringLogicTypeId, "{}")) {
                // The pane opens only if startSession succeeds. The activity's intent is first
                // replaced with the one for this survey session.
                setIntent(StudyActivity.getIntentForStartActivity(this, tuSurvey.getId(), tuSurvey.getType(), triggeringLogicId, sessionUuid));
                transitionToSurvey();
            }
        }
    }
}
