/*
 * Keeps a date, time or date-and-time answer, optionally a start/end period, for each loop
 * iteration of a survey section. Answers live in the list periods, with matching response-time
 * calendars in answers. setPeriod normalizes the picker's value: time values move onto the fixed
 * date 1970-01-01 and date values onto midnight. This lets isBeforeMin/isAfterMax, the JSON export
 * and both reload paths compare like with like. Values take three forms: formatted strings in
 * getResponses/loadFromJson, a '#'-joined string of epoch milliseconds in
 * saveToPreferences/loadFromPreferences, and display text from formatCalendar.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuildUtils;

public class CalendarQuestion extends BaseQuestion
{
    /**
     * Emits one JSON object per loop iteration in which the question is enabled and a period is
     * stored. Iterations are bounded by both periods.size() and the section's loop count, so
     * periods stored beyond the current loop count are not exported.
     */
    @Override
    public final JSONArray getResponses (boolean forUpload)
    {
        JSONArray arr = new JSONArray ();

        try
        {
            boolean hasLoop = surveySection.hasLoop ();

            int count = Math.min (periods.size (), surveySection.getLoopCount ());

            for (int i = 0; i < count; i++)
            {
                // skip if this question is invalid in this loop iteration,
                // or if period hasn't been defined
                Period period;
                // A null entry marks an iteration never answered, cleared by clearAnswer, or
                // unreadable when restored from preferences.
                if (!isEnabledAt (i) || (period = i >= 0 && i < periods.size () ? periods.get (i) : null) == null)
                    continue;

                JSONObject obj = new JSONObject ();

                // The iteration number and that iteration's q_content from responses are written
                // only for looped sections; without a loop an object carries just the answer
                // fields.
                if (hasLoop)
                {
                    obj.put ("iteration", i);
                    obj.put ("q_content", responses.get (i));
                }

                // write response
                if (selectorType == SELECTOR_DATE_TIME)
                {
                    // answer_content always holds the period start. These machine formats
                    // (yyyy-MM-dd, HH:mm:ss, or both) are the ones loadFromJson parses back, so
                    // changing them breaks the round trip.
                    obj.put ("answer_content", dateTimeFormat.format (period.start.getTime ()));
                    obj.put ("selector", "date_time");
                }
                else if (selectorType == SELECTOR_DATE)
                {
                    obj.put ("answer_content", dateFormat.format (period.start.getTime ()));
                    obj.put ("selector", "date");
                }
                else if (selectorType == SELECTOR_TIME)
                {
                    // ONLY use 24-hour format for time values
                    obj.put ("answer_content", timeFormat24h.format (period.start.getTime ()));
                    obj.put ("selector", "time");
                }

                // period_end uses the same format as answer_content. When requirePeriod is false
                // it is omitted, and loadFromJson then reuses the start as the end.
                if (requirePeriod)
                {
                    if (selectorType == SELECTOR_DATE_TIME)
                        obj.put ("period_end", dateTimeFormat.format (period.end.getTime ()));
                    else if (selectorType == SELECTOR_DATE)
                        obj.put ("period_end", dateFormat.format (period.end.getTime ()));
                    else if (selectorType == SELECTOR_TIME)
                        obj.put ("period_end", timeFormat24h.format (period.end.getTime ()));
                }

                // write response time
                obj.put ("resp_time_ms", answers.get (i).getTimeInMillis ());

                // add to array
                arr.put (obj);
            }
        }
        catch (JSONException ex)
        {
            // A failing put stops the loop; objects already added stay in the returned array.
            Audit.logException (ex);
        }

        return arr;
    }

    /**
     * True if at least one in-range iteration is enabled and has a stored period. With periods
     * empty or a loop count of zero the loop never runs and the result is false.
     */
    @Override
    public final boolean hasResponse ()
    {
        int count = Math.min (periods.size (), surveySection.getLoopCount ());
        boolean hasResponse = false;
    
        // |= keeps scanning after the first hit, so the result is a plain OR over all in-range
        // iterations.
        for (int i = 0; i < count; ++i)
        {
            // skip if this question is invalid in this loop iteration, or
            // if no period exists
            hasResponse |= isEnabledAt (i) &&
                           (i >= 0 && i < periods.size () ? periods.get (i) : null) != null;
        }
    
        return hasResponse;
    }
    
    /**
     * Only the current loop iteration is checked, unlike hasResponse. A loopIndex outside periods,
     * e.g. 2 with two stored periods, counts as unanswered.
     */
    @Override
    public final boolean isAnswered ()
    {
        int loopIdx = surveySection.loopIndex;
        return (loopIdx >= 0 && loopIdx < periods.size () ? periods.get (loopIdx) : null) != null;
    }

    @Override
    public final void clearAnswer ()
    {
        clearCurrentAnswer ();

        // Nulling the slot rather than removing it keeps later iterations at their indexes; an
        // out-of-range loopIndex leaves periods unchanged.
        int loopIdx = surveySection.loopIndex;
        if (loopIdx >= 0 && loopIdx < periods.size ())
            periods.set (loopIdx, null);
    }

    /**
     * Calendar questions have no answer choices; a new empty list is returned on each call.
     */
    @Override
    public final ArrayList getAnswers ()
    {
        return new ArrayList<> ();
    }

    /**
     * Restores periods from the "resp" array that getResponses writes. Any missing key, bad
     * selector or unparseable date lands in the catch, which empties periods and answers,
     * including entries already restored from earlier array elements.
     */
    @Override
    public final void loadFromJson (JSONObject src)
    {
        super.loadFromJson (src);

        try
        {
            JSONArray arr = src.getJSONArray ("resp");

            for (int i = 0; i < arr.length (); ++i)
            {
                JSONObject obj = arr.getJSONObject (i);

                // Each element sets the selector again, so the most recent element decides how its
                // own values are parsed.
                setSelector (obj.getString ("selector"));

                // Elements without "iteration" are stored at index 0.
                int iter = obj.optInt ("iteration", 0);
                ensureSize (iter); // expand containers if needed

                // Adds iter - size + 1 nulls when iter is at or past the end. With size 1 and iter
                // 3, j runs 2, 1, 0, adding three nulls so index 3 exists for periods.set below;
                // when iter < size nothing is added.
                for (int j = (iter - periods.size ()); j >= 0; --j)
                    periods.add (null); // add intermediate nulls if needed

                // mark the question as enabled in this iteration
                enabledFlags.set (iter, true);

                // parse answer content
                Period period = new Period ();
                String answerContent = obj.getString ("answer_content");

                String endPeriod;
                if (requirePeriod)
                    endPeriod = obj.getString ("period_end");
                else // without a period, the end equals the start
                    endPeriod = answerContent;

                // Each branch rebuilds a full yyyy-MM-dd HH:mm:ss string, read in the default time
                // zone. A date gets midnight appended and a time gets the fixed 1970-01-01 date
                // prepended, matching the normalization in setPeriod and parseBound.
                if (selectorType == SELECTOR_DATE)
                {
                    DateFormat df = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
                    // start time
                    period.start.setTime (df.parse (answerContent + " 00:00:00"));
                    // end time
                    period.end.setTime (df.parse (endPeriod + " 00:00:00"));
                }
                else if (selectorType == SELECTOR_TIME)
                {
                    DateFormat df = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
                    period.start.setTime (df.parse ("1970-01-01 " + answerContent));
                    period.end.setTime (df.parse ("1970-01-01 " + endPeriod));
                }
                else if (selectorType == SELECTOR_DATE_TIME)
                {
                    DateFormat df = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
                    period.start.setTime (df.parse (answerContent));
                    period.end.setTime (df.parse (endPeriod));
                }

                // record period
                periods.set (iter, period);

                // restore response time
                answers.set (iter, BaseQuestion.toCalendar (obj.getLong ("resp_time_ms")));
            }
        }
        catch (Exception ex)
        {
            // Clearing both lists together keeps them the same length; enabledFlags and responses
            // are not touched here.
            periods.clear ();
            answers.clear ();

            ex.printStackTrace ();
        }
    }

    /**
     * Preferences hold one string under keyPrefix with two '#'-separated fields per iteration. The
     * first is the period (start millis, or start;end when requirePeriod), the second the
     * response-time millis. Per-iteration content lives under contentKey + i.
     */
    @Override
    @SuppressLint ({"CommitPrefEdits", "ApplySharedPref"})
    public final void loadFromPreferences (SharedPreferences prefs)
    {
        super.loadFromPreferences (prefs);

        String content = prefs.getString (keyPrefix, "");
        // The -1 limit keeps trailing empty fields, which saveToPreferences writes for null
        // periods; without it a null iteration at the end would be dropped.
        String[] values = content.split ("#", -1);

        periods.clear ();
        answers.clear ();
        responses.clear ();

        // An odd field count restores nothing and leaves all three lists empty. Stored content ""
        // splits into one empty field, so a never-saved question also ends up empty.
        boolean success = (values.length % 2 == 0); // values must be size-2 pairs
        if (success)
        {
            for (int i = 0; i < values.length; i += 2)
            {
                // Without requirePeriod, end stays 0 and the restored period ends at the epoch; in
                // that case only start is exported or saved.
                long start = 0, end = 0; // end is only set if requirePeriod is true

                try
                {
                    if (requirePeriod)
                    {
                        // split individual parts using ';' (start time & end time)
                        String[] pair = values[i].split (";");
                        // A period field without exactly one ';' is handled like any other
                        // unparseable field.
                        if (pair.length != 2)
                            throw new NumberFormatException ();

                        // get start & end times
                        start = Long.parseLong (pair[0]);
                        end = Long.parseLong (pair[1]);
                    }
                    else
                    {
                        start = Long.parseLong (values[i]);
                    }

                    // create/set calendar using start/end integer values
                    Period p = new Period ();
                    p.start.setTimeInMillis (start);
                    p.end.setTimeInMillis (end);

                    periods.add (p);

                    // parse response time
                    long responseTimeMs = Long.parseLong (values[i + 1]);
                    // restore answer response time
                    answers.add (toCalendar (responseTimeMs));
                }
                catch (NumberFormatException ex)
                {
                    // The empty pair that saveToPreferences writes for a null period lands here,
                    // since Long.parseLong("") throws NumberFormatException. It becomes a null
                    // period and a null answer.
                    periods.add (null);
                    answers.add (null);
                }
            }

            // restore response content
            for (int i = 0; i < periods.size (); ++i)
                responses.add (prefs.getString (contentKey + i, ""));
        }
    }

    /**
     * Writes the format loadFromPreferences reads. Take periods [p, null] with requirePeriod
     * false, p.start at 100 ms and response time 5 ms. This gives "100#5", a "#" separator and a
     * "#" for the null, i.e. "100#5##", which splits back into ["100","5","",""]. responses must
     * hold at least periods.size() entries, and each non-null period needs a non-null answer.
     */
    @Override
    public final void saveToPreferences (SharedPreferences.Editor prefs)
    {
        super.saveToPreferences (prefs);

        StringBuilder builder = new StringBuilder ();

        for (int i = 0; i < periods.size (); ++i)
        {
            if (i != 0)
                builder.append ("#");

            Period p = periods.get (i);
            if (p == null)
            {
                builder.append ("#");
            }
            else
            {
                // save period as start;end
                builder.append (p.start.getTimeInMillis ());

                if (requirePeriod)
                    builder.append (";").append (p.end.getTimeInMillis ());

                // write response time
                builder.append ("#").append (answers.get (i).getTimeInMillis ());
            }

            // save optional hidden response content
            prefs.putString (contentKey + i, responses.get (i));
        }

        prefs.putString (keyPrefix, builder.toString ());
    }

    /**
     * Display text, separate from the stored formats: date-time uses "MMM. d, hh:mm a", date "MMMM
     * d, yyyy" and time the 12-hour "hh:mm a". A null calendar gives "".
     */
    public final String formatCalendar (Calendar c)
    {
        if (c == null) return "";

        switch (selectorType)
        {
            case SELECTOR_DATE_TIME:
                return shortDateTimeFormat.format (c.getTime ());
            case SELECTOR_DATE:
                return longDateFormat.format (c.getTime ());
            case SELECTOR_TIME:
                return timeFormat12h.format (c.getTime ());
            default:
                return "";
        }
    }

    /**
     * Compares in the default time zone at the selector's granularity: dates by year, month, then
     * day, ignoring clock time; times by hour then minute, ignoring date and seconds; date-time by
     * raw millis. For a time max of 14:30, a value of 14:31 on any day has equal hours and 31 >
     * 30, so the result is true. A null maxCalendar means no upper bound.
     */
    public final boolean isAfterMax (long time)
    {
        if (maxCalendar == null)
            return false;

        if (selectorType == SELECTOR_DATE)
        {
            Calendar c = Calendar.getInstance ();
            c.setTimeInMillis (time);

            return (c.get (Calendar.YEAR) > maxCalendar.get (Calendar.YEAR) ||
                    (c.get (Calendar.YEAR) == maxCalendar.get (Calendar.YEAR) &&
                     c.get (Calendar.MONTH) > maxCalendar.get (Calendar.MONTH)) ||
                    (c.get (Calendar.YEAR) == maxCalendar.get (Calendar.YEAR) &&
                     c.get (Calendar.MONTH) == maxCalendar.get (Calendar.MONTH) &&
                     c.get (Calendar.DAY_OF_MONTH) > maxCalendar.get (Calendar.DAY_OF_MONTH)));
        }
        else if (selectorType == SELECTOR_TIME)
        {
            Calendar c = Calendar.getInstance ();
            c.setTimeInMillis (time);

            return (c.get (Calendar.HOUR_OF_DAY) > maxCalendar.get (Calendar.HOUR_OF_DAY) ||
                    (c.get (Calendar.HOUR_OF_DAY) == maxCalendar.get (Calendar.HOUR_OF_DAY) &&
                     c.get (Calendar.MINUTE) > maxCalendar.get (Calendar.MINUTE)));
        }
        else
        {
            return time > maxCalendar.getTimeInMillis ();
        }
    }

    /**
     * Mirrors isAfterMax with the comparisons reversed. For a date min, a value later on the min's
     * own day is not before it, since only year, month and day are compared.
     */
    public final boolean isBeforeMin (long time)
    {
        if (minCalendar == null)
            return false;

        if (selectorType == SELECTOR_DATE)
        {
            Calendar c = Calendar.getInstance ();
            c.setTimeInMillis (time);

            return (c.get (Calendar.YEAR) < minCalendar.get (Calendar.YEAR) ||
                    (c.get (Calendar.YEAR) == minCalendar.get (Calendar.YEAR) &&
                     c.get (Calendar.MONTH) < minCalendar.get (Calendar.MONTH)) ||
                    (c.get (Calendar.YEAR) == minCalendar.get (Calendar.YEAR) &&
                     c.get (Calendar.MONTH) == minCalendar.get (Calendar.MONTH) &&
                     c.get (Calendar.DAY_OF_MONTH) < minCalendar.get (Calendar.DAY_OF_MONTH)));

        }
        else if (selectorType == SELECTOR_TIME)
        {
            Calendar c = Calendar.getInstance ();
            c.setTimeInMillis (time);

            return (c.get (Calendar.HOUR_OF_DAY) < minCalendar.get (Calendar.HOUR_OF_DAY) ||
                    (c.get (Calendar.HOUR_OF_DAY) == minCalendar.get (Calendar.HOUR_OF_DAY) &&
                     c.get (Calendar.MINUTE) < minCalendar.get (Calendar.MINUTE)));
        }
        else
        {
            return time < minCalendar.getTimeInMillis ();
        }
    }

    /**
     * Matching ignores case. Any other text throws JSONException, which propagates out of the
     * constructor and is caught inside loadFromJson.
     */
    public final void setSelector (String selectorType) throws JSONException
    {
        if (selectorType.equalsIgnoreCase ("date")) this.selectorType = SELECTOR_DATE;
        else if (selectorType.equalsIgnoreCase ("time")) this.selectorType = SELECTOR_TIME;
        else if (selectorType.equalsIgnoreCase ("date_time")) this.selectorType = SELECTOR_DATE_TIME;
        else throw new JSONException ("Invalid selector type. Expected to get date, time, " +
                                      "or date_time. Received: " + selectorType);
    }

    // stores a normalized copy of 'period' as the answer of the current loop iteration
    public final void setPeriod (Period period)
    {
        // The current loop index picks the slot; the while loop grows periods to loopIdx + 1 so
        // that periods.set below has a slot.
        int loopIdx = surveySection.loopIndex;
        ensureSize (loopIdx); // expand containers if needed

        while (loopIdx >= periods.size ())
            periods.add (null);

        // Copying leaves the caller's Period unchanged and keeps its calendars unshared with the
        // stored answer.
        Period copy = new Period ();
        copy.start.setTimeInMillis (period.start.getTimeInMillis ());
        copy.end.setTimeInMillis (period.end.getTimeInMillis ());

        // A time picked as 09:15:42.500 becomes 1970-01-01 09:15:00.000, the same value
        // loadFromJson rebuilds from "09:15:00". The end is normalized only when requirePeriod is
        // set, since otherwise it is neither exported nor saved.
        if (selectorType == SELECTOR_DATE)
        {
            copy.start.set (Calendar.HOUR_OF_DAY, 0);
            copy.start.set (Calendar.MINUTE, 0);

            if (requirePeriod)
            {
                copy.end.set (Calendar.HOUR_OF_DAY, 0);
                copy.end.set (Calendar.MINUTE, 0);
            }
        }
        else if (selectorType == SELECTOR_TIME)
        {
            // normalize to allow direct comparison
            copy.start.set (Calendar.YEAR, ZERO_YEAR);
            copy.start.set (Calendar.MONTH, ZERO_MONTH);
            copy.start.set (Calendar.DAY_OF_MONTH, ZERO_DAY);

            if (requirePeriod)
            {
                copy.end.set (Calendar.YEAR, ZERO_YEAR);
                copy.end.set (Calendar.MONTH, ZERO_MONTH);
                copy.end.set (Calendar.DAY_OF_MONTH, ZERO_DAY);
            }
        }

        copy.start.set (Calendar.SECOND, 0);
        copy.start.set (Calendar.MILLISECOND, 0);

        if (requirePeriod)
        {
            copy.end.set (Calendar.SECOND, 0);
            copy.end.set (Calendar.MILLISECOND, 0);
        }

        periods.set (loopIdx, copy);
        // The response time is the moment of this call; the change is broadcast only after both
        // lists are updated.
        answers.set (loopIdx, Calendar.getInstance ());

        BaseQuestion.broadcastAnswerChanged ();
    }

    /**
     * Turns a "min"/"max" config string into a Calendar comparable with answers. An empty or null
     * string gives null, meaning no bound.
     */
    public final Calendar parseBound (String str)
    {
        if (TextUtils.isEmpty (str)) return null;

        try
        {
            // special 'today' keyword support
            if (str.equalsIgnoreCase ("today"))
            {
                // "today" is resolved when this runs, which for bounds is construction time. It is
                // normalized the same way setPeriod normalizes answers.
                Calendar today = Calendar.getInstance ();

                today.set (Calendar.SECOND, 0);
                today.set (Calendar.MILLISECOND, 0);

                if (selectorType == SELECTOR_TIME)
                {
                    // normalize to allow direct comparison
                    today.set (Calendar.YEAR, ZERO_YEAR);
                    today.set (Calendar.MONTH, ZERO_MONTH);
                    today.set (Calendar.DAY_OF_MONTH, ZERO_DAY);
                }
                else if (selectorType == SELECTOR_DATE)
                {
                    today.set (Calendar.HOUR_OF_DAY, 0);
                    today.set (Calendar.MINUTE, 0);
                }

                return today;
            }

            // Other strings are completed to dateTimeFormat's full pattern: a date gets "
            // 00:00:00" and a time gets the "1970-01-01 " prefix, e.g. "08:30:00" becomes
            // "1970-01-01 08:30:00".
            String toParse = "";

            if (selectorType == SELECTOR_DATE_TIME)
                toParse = str;
            else if (selectorType == SELECTOR_DATE)
                toParse = str + " 00:00:00";
            else if (selectorType == SELECTOR_TIME)
                toParse = "1970-01-01 " + str;

            Calendar c = Calendar.getInstance ();

            c.setTime (dateTimeFormat.parse (toParse));

            return c;
        }
        catch (Exception ex)
        {
            // include exception message (if present)
            Audit.aldatiaLog.error (StringBuildUtils.appendExceptionMessage (ex,
                    new StringBuilder ().append ("Failed to parse value for ").append (this).append (". Error: ")));

            // A failed parse is logged and yields null, so that bound is left unset.
            return null;
        }
    }

    //--------------------------------------------------------------------------
    // data members
    //--------------------------------------------------------------------------

    public ArrayList<Period> periods; // one period per loop iteration
    /**
     * Read from "period_max_len_ms"; defaults to Long.MAX_VALUE when absent.
     */
    public long periodMaxLenMs;

    /**
     * Set from "require_period" in the constructor (default false), so it is non-null afterwards
     * and is unboxed wherever tested.
     */
    public Boolean requirePeriod;

    /**
     * Null when the config has no bound or the bound failed to parse; isBeforeMin/isAfterMax then
     * return false.
     */
    public Calendar minCalendar;
    public Calendar maxCalendar;

    /**
     * Display formats, used only by formatCalendar. dateTimeFormat, dateFormat and timeFormat24h
     * below are the machine formats used for JSON export and bound parsing.
     */
    public SimpleDateFormat shortDateTimeFormat; // MMM. d, hh:mm a
    public SimpleDateFormat longDateFormat; // MMMM d, yyyy
    public SimpleDateFormat timeFormat12h; // hh:mm a
    public SimpleDateFormat dateTimeFormat; // yyyy-MM-dd HH:mm:ss
    public SimpleDateFormat dateFormat; // yyyy-MM-dd
    public SimpleDateFormat timeFormat24h; // time value should be stored in 24-hour format

    /**
     * Holds one of SELECTOR_DATE, SELECTOR_TIME or SELECTOR_DATE_TIME once setSelector has run.
     */
    public int selectorType;
    public MinuteInterval minuteInterval;

    //--------------------------------------------------------------------------
    // section: definitions
    //--------------------------------------------------------------------------

    public static class Period
    {
        /**
         * Both calendars start at construction time; for single-value answers only start carries
         * meaning.
         */
        public Calendar start;
        public Calendar end;

        public Period ()
        {
            start = Calendar.getInstance ();
            end = Calendar.getInstance ();
        }

        /**
         * Copies only the millisecond values into a fresh Period, so the clone's calendars are
         * independent of this one's.
         */
        @Override
        public final @NonNull
        Object clone () throws CloneNotSupportedException
        {
            Period p = new Period ();

            p.start.setTimeInMillis (start.getTimeInMillis ());
            p.end.setTimeInMillis (end.getTimeInMillis ());

            return p;
        }
    }

    public enum PeriodRangeBounds
    {
        START,
        END
    }

    public enum MinuteInterval
    {
        ONE(1),
        FIVE(5),
        TEN(10),
        FIFTEEN(15),
        TWENTY(20),
        THIRTY(30);

        private int mMin;

        MinuteInterval (int min)
        {
            mMin = min;
        }

        public int getIntVal () { return mMin; }

        /**
         * Any value not listed maps to ONE, including 1 itself and e.g. 7.
         */
        public static MinuteInterval fromInt (int min)
        {
            if (min == 5) return FIVE;
            else if (min == 10) return TEN;
            else if (min == 15) return FIFTEEN;
            else if (min == 20) return TWENTY;
            else if (min == 30) return THIRTY;
            else return ONE; // default
        }
    }

    /**
     * The formats are built before setSelector and parseBound, because parseBound reads both
     * dateTimeFormat and selectorType.
     */
    public CalendarQuestion (JSONObject question,
                             String parentKey,
                             SurveySection section) throws JSONException
    {
        super (question, parentKey, section, QuestionType.CALENDAR);

        shortDateTimeFormat = new SimpleDateFormat ("MMM. d, hh:mm a", Locale.US);
        longDateFormat = new SimpleDateFormat ("MMMM d, yyyy", Locale.US);
        timeFormat12h = new SimpleDateFormat ("hh:mm a", Locale.US);
        dateTimeFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
        timeFormat24h = new SimpleDateFormat ("HH:mm:ss", Locale.US);

        periods = new ArrayList<> ();

        setSelector (question.getString ("selector"));

        if (question.has ("min")) minCalendar = parseBound (question.getString ("min"));
        if (question.has ("max")) maxCalendar = parseBound (question.getString ("max"));

        // if enabled, both the start and the end of a period are recorded
        requirePeriod = question.optBoolean ("require_period", false);

        minuteInterval = MinuteInterval.fromInt (question.optInt ("minute_interval", 1));
        periodMaxLenMs = question.optLong ("period_max_len_ms", Long.MAX_VALUE);
    }

    /**
     * The fixed date 1970-01-01 onto which time answers and time bounds are moved. It matches the
     * "1970-01-01 " prefix used when time strings are parsed.
     */
    private static final int ZERO_YEAR = 1970;
    private static final int ZERO_MONTH = Calendar.JANUARY;
    private static final int ZERO_DAY = 1;

    public static final int SELECTOR_DATE = 1;
    public static final int SELECTOR_TIME = 2;
    public static final int SELECTOR_DATE_TIME = 3;
}
