/*
 * Plain, mutable option holder for a calendar view, with a subclass supplying refresh and reset to
 * apply or restore these settings.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class CalendarOptions {
    /**
     * Defaults to five rows.
     */
    public int visibleRows = 5;
    public boolean showWeekNumbers = false;
    public boolean allowPastDates;
    public boolean allowFutureDates;
    @Nullable
    public Date minDate = null;
    @Nullable
    public Date maxDate = null;
    @Nullable
    public Date selectedDate = null;
    public boolean multiSelect = false;
    public boolean rangeSelect = false;
    /**
     * Boxed so that null, a third state apart from true and false, is possible; it starts null.
     */
    @Nullable
    public Boolean enabled;
    /**
     * Color ints are nullable so a null color can be told apart from any real color; white and
     * blue are the starting values.
     */
    @ColorInt
    @Nullable
    public Integer textColor = Color.WHITE;
    @ColorInt
    @Nullable
    public Integer selectedColor = Color.BLUE;
    @ColorInt
    @Nullable
    public Integer disabledColor = null;
    public boolean showToday = false;
    public boolean showOtherMonths = false;
    public boolean closeOnSelect = false;
    public boolean showHeader;
    public boolean showYear = false;
    /**
     * Both the date format and the locale start null until set.
     */
    public SimpleDateFormat dateFormat = null;
    public Locale locale = null;

    public abstract void refresh();

    public abstract void reset();
}
