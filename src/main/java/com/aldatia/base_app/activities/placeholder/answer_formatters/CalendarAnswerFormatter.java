/*
 * Turns a stored calendar answer into display text. format reads the selector and the optional
 * period_end from the answer's JSON and takes the start from the answer's content. It parses both
 * with parseDate and passes them to formatPeriod, which prints either one value or a From/To
 * range. Any exception along the way makes format return the raw answer content instead.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyIdUtils;
import unnamed.StringBuildUtils;

public final class CalendarAnswerFormatter extends AnswerFormatter {
    /**
     * An unknown selector throws before anything is formatted; showRange only chooses between a
     * single value and "From <start> To <end>".
     */
    public static String formatPeriod(CalendarQuestion.Period period, String selector, boolean showRange) throws Exception {
        String datePattern = "";
        switch(selector) {
            case "date":
                datePattern = "yyyy-MM-dd";
                break;
            case "time":
                datePattern = "HH:mm:ss";
                break;
            case "date_time":
                datePattern = "yyyy-MM-dd HH:mm:ss";
                break;
            default:
                throw new Exception(KeyIdUtils.concat("Invalid selector: ", selector));
        }

        String formatted;
        // Locale.US keeps the digits ASCII whatever the device locale is; like parseDate, this
        // formatter uses the default time zone.
        DateFormat formatter = new SimpleDateFormat(datePattern, Locale.US);
        if (showRange) {
            formatted = StringBuilderFactory.create("From ").append(formatter.format(period.start.getTime())).append(" To ").append(formatter.format(period.end.getTime())).toString();
        } else {
            formatted = formatter.format(period.start.getTime());
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n            formatter.\u2026od.mStart.time)\n        }");

        }

        return formatted;
    }

    @Override
    public String format(PersistedResponse persistedResponse, Answer answer) {
        String formattedPeriod;
        try {
            JSONObject jsonObject = answer.json;
            Intrinsics.checkNotNullExpressionValue(jsonObject, "answer.answerJsonObject");
            // getString throws when "selector" is missing, and that exception lands in the catch
            // below.
            String selector = jsonObject.getString("selector");
            CalendarQuestion.Period period = new CalendarQuestion.Period();
            String startTime = answer.content;
            // Without "period_end", the end is the same text as the start, so no range is shown. A
            // time answer "08:30:00" with an end of "09:00:00" gives "From 08:30:00 To 09:00:00".
            String endTime = jsonObject.optString("period_end",startTime);
            period.start.setTime(parseDate(selector,startTime));
            period.end.setTime(parseDate(selector,endTime));
            // The range test compares the raw texts, not the parsed instants.
            formattedPeriod = formatPeriod(period, selector, !Intrinsics.areEqual(endTime, startTime));
        } catch (Exception e) {
            Audit.aldatiaLog.error(StringBuildUtils.appendMessage(e,
                    StringBuilderFactory.create("Could not extract period from persisted response for calendar question. Error: ")
            ));
            formattedPeriod = answer.content;
            Intrinsics.checkNotNullExpressionValue(formattedPeriod, "{\n            Audit.e(\"C…nswerContentStr\n        }");
        }

        return formattedPeriod;

    }

    /**
     * Pads the text to the full "yyyy-MM-dd HH:mm:ss" form so that one parser serves all three
     * selectors: a date gets midnight appended, and a time is placed on the epoch day.
     */
    public static Date parseDate(String selector ,String dateText) throws Exception {
        Date date ;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        switch(selector) {
            case "date":
                date = simpleDateFormat.parse(dateText+" 00:00:00");
                break;
            case "time":
                date = simpleDateFormat.parse("1970-01-01 "+dateText);
                break;
            case "date_time":
                date = simpleDateFormat.parse(dateText);
                break;
            default:
                throw new Exception(KeyIdUtils.concat("Invalid selector: ", selector));
        }

         return date == null ?new Date(): date;

    }
}
