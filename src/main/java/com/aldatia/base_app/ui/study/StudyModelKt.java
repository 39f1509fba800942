/*
 * Computes a study's progress as the share of elapsed time and builds a localized date-range text,
 * both as static helpers that take StudyModel.Companion. formatDuration reads its templates and
 * the finished suffix from the context in Layouts.appContext and its locale from the current
 * user's language. Both must be set up before it is called.
 */
package com.aldatia.base_app.ui.study;

import android.content.Context;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.Period;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.JsonFieldWriter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Layouts;

public final class StudyModelKt {
    /**
     * Compares wall-clock time with the range: after end gives 100, before start gives 0,
     * otherwise the elapsed share truncated toward zero. For start 1000, end 3000 and now 2000 it
     * returns 100*1000/2000 = 50; now 2999 gives 99.
     */
    public static final int calculateProgress(StudyModel.Companion companion, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis > end) {
            return 100;
        }
        if (currentTimeMillis < start) {
            return 0;
        }
        // Multiplying by 100 in long arithmetic before dividing keeps short ranges from collapsing
        // to zero.
        return (int) ((100 * (currentTimeMillis - start)) / (end - start));
    }

    public static final String formatDuration(StudyModel.Companion companion, Calendar start, Calendar end, Period studyPeriod) {
        String finishedSuffix;
        Intrinsics.checkNotNullParameter(studyPeriod, "studyPeriod");
        Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();
        // The short pattern without year is only for the start of a range inside one year; the
        // long pattern is used everywhere else.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d", locale);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM d, yyyy", locale);
        // Only past studies get the finished suffix; other periods pass an empty string as the
        // third template argument.
        if (studyPeriod == Period.Past) {
            Context context = Layouts.appContext;
            if (context != null) {
                finishedSuffix = context.getString(R.string.study_already_finished);
                Intrinsics.checkNotNullExpressionValue(finishedSuffix, "ContextHolder.get().getS\u2026g.study_already_finished)");
            } else {
                // A missing application context throws instead of yielding a text.
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
        } else {
            finishedSuffix = "";
        }
        // An end year of 2970 marks an open-ended study
        if (end.get(Calendar.YEAR) == 2970) {
            // Open-ended ranges show only the start date with its year and leave out the finished
            // suffix.
            Object[] args = {simpleDateFormat2.format(start.getTime())};
            Context context2 = Layouts.appContext;
            if (context2 != null) {
                String string2 = context2.getString(R.string.duration_open_ended);
                Intrinsics.checkNotNullExpressionValue(string2, "ContextHolder.get().getS\u2026ring.duration_open_ended)");
                return JsonFieldWriter.formatArgs(args, 1, string2, "format(format, *args)");
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        } else if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            // Same year: the year is printed once, after the end date.
            String format = simpleDateFormat.format(start.getTime());
            String format2 = simpleDateFormat2.format(end.getTime());
            Object[] args2 = {format, format2, finishedSuffix};
            Context context3 = Layouts.appContext;
            if (context3 != null) {
                String string3 = context3.getString(R.string.duration);
                Intrinsics.checkNotNullExpressionValue(string3, "ContextHolder.get().getString(R.string.duration)");
                return JsonFieldWriter.formatArgs(args2, 3, string3, "format(format, *args)");
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        } else {
            // Different years: both dates carry their year.
            String format3 = simpleDateFormat2.format(start.getTime());
            String format4 = simpleDateFormat2.format(end.getTime());
            Object[] args3 = {format3, format4, finishedSuffix};
            Context context4 = Layouts.appContext;
            if (context4 != null) {
                String string4 = context4.getString(R.string.duration);
                Intrinsics.checkNotNullExpressionValue(string4, "ContextHolder.get().getString(R.string.duration)");
                return JsonFieldWriter.formatArgs(args3, 3, string4, "format(format, *args)");
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
    }
}
