package com.aldatia.base_app.activities.timeuse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.aldatia.base_app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.DayViewEventComparator;

/**
 * A View that displays the events of one day in 15 minute slots, with a time column on the left.
 * Long pressing and dragging on an empty area selects a time range.
 */
public class DayView extends View {

    /**
     * Axis of the current gesture. onScroll fixes it from the first movement and onFling copies it
     * into lockedDirection; NONE means not yet decided, or already settled by snapToDay or a
     * release.
     */
    public enum Direction {
        NONE,
        LEFT,
        RIGHT,
        VERTICAL
    }

    // Formatter for the hours displayed in the time column.
    public final SimpleDateFormat hourFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    // Paints.
    public Paint backgroundPaint;
    /**
     * Right-aligned, so every label ends at maxLabelWidth + timeColumnPadding; its typeface is
     * replaced on each label draw to switch between bold and normal.
     */
    public Paint hourLabelPaint;
    public Paint gridPaint;
    public TextPaint eventTitlePaint;
    public TextPaint iconPaint;
    public Paint currentTimePaint;
    public Paint eventFillPaint;
    public Paint eventStrokePaint;
    public Paint selectionFillPaint;
    public Paint selectionLinePaint;
    /**
     * Fills the two round dots at the ends of the selection handle line.
     */
    public Paint selectionDotPaint;

    // Dimensions (in pixels) and colors.
    public int hourHeight = 200;
    public int textSize = 12;
    public int timeColumnPadding = 10;
    public int textColor = Color.BLACK;
    public int backgroundColor = Color.rgb(245, 245, 245);
    public int currentTimeColor = Color.rgb(102, 102, 102);
    public int lineStrokeWidth = 5;
    /**
     * Full radius of the current-time dot; the selection handle dots use half of it (circleRadius
     * >> 1).
     */
    public int circleRadius = 5 * 2;
    public int gridColor = Color.rgb(230, 230, 230);
    public int gridStrokeWidth = 2;
    /**
     * Gap between an event box edge and its text; it is subtracted twice from the box width to get
     * the text wrap width.
     */
    public int eventPadding = 8;
    public int eventTextSize = 12;

    // Margins around events, in pixels.
    public int eventMargin = 0;
    // Internal inset in pixels to aid event separation, also represents inset of selection box.
    public int eventInset = 0;
    // Corner radius of events
    public int eventCornerRadius = 0;

    // The day currently shown.
    public Calendar presentingDate = Calendar.getInstance();

    // Boolean whether display should display the today's time.
    public boolean showCurrentTime = false;

    // Whether flinging is allowed in each direction.
    public boolean allowHorizontalFling = true;
    /**
     * When false, onFling ignores vertical flings, so a vertical drag stops where the finger
     * leaves it.
     */
    public boolean allowVerticalFling = true;

    /**
     * Height of the measured "00 PM" bounds. Half of it is added below topOffset to every grid
     * line, event and selection, so each line sits at the vertical middle of its label's text box.
     */
    public float textHeight;
    /**
     * Widest of the 97 slot labels measured in the constructor; onDraw turns it into
     * timeColumnWidth each frame.
     */
    public float maxLabelWidth;
    /**
     * maxLabelWidth plus padding on both sides, recomputed in every onDraw; getCalendarAt treats
     * touches left of it as outside the day.
     */
    public float timeColumnWidth;
    /**
     * textHeight plus the top padding: the y of slot 0's label top when scrollOffset.y is 0.
     */
    public float topOffset;

    // Direction of the current scroll gesture.
    public Direction gestureDirection = Direction.NONE;

    // Direction locked by the last fling.
    public Direction lockedDirection = Direction.NONE;

    // Listeners.
    public EventLongPressListener eventLongPressListener;
    public EventClickListener eventClickListener;
    public EmptyViewLongPressAndDragListener emptyViewLongPressAndDragListener;

    // Source of the events to display.
    public DayViewDataProvider dataProvider;

    /**
     * Set by goToDate so that the next onDraw asks dataProvider again; onDraw clears it right
     * after getMoreEvents.
     */
    public boolean eventsDirty = false;

    // Laid out events of the presenting day.
    public ArrayList<LaidOutEvent> events;

    // An object representing an event and it's position on screen, within the day view.
    public static final class LaidOutEvent {
        // The original event.
        public DayViewEvent event;

        // Fractional distance from left where event should start to be drawn.
        public float leftFraction;

        // Fractional space horizontal width of the event to be drawn.
        public float widthFraction;

        // Start of the event, in minutes since midnight.
        public float startMinute;

        // End of the event, in minutes since midnight.
        public float endMinute;

        // Rectangle to be drawn on screen.
        public RectF bounds = null;

        /**
         * The layout fields stay at zero and bounds at null until getMoreEvents and onDraw fill
         * them.
         */
        public LaidOutEvent(DayViewEvent e) {
            event = e;
        }

        @Override
        @NonNull
        public final String toString() {
            // Prints endTime under From and scheduledTime under To, the same roles getMoreEvents
            // gives them: endTime as start, scheduledTime as end.
            return "From " + event.endTime.getTime() + " To " + event.scheduledTime.getTime() + ": " + event.label;
        }
    }

    // Listeners exposed
    public interface EventLongPressListener {
        public void onEventLongPress();
    }

    public interface EventClickListener {
        public void onEventClick(DayViewEvent event);
    }

    /**
     * Called on ACTION_UP after a long-press drag. start is on a 15-minute boundary and end is 15
     * minutes past the last touched slot; both are the view's own selection Calendars, not copies.
     */
    public interface EmptyViewLongPressAndDragListener {
        void onEmptyRangeSelected(Calendar start, Calendar end);
    }

    public interface EmptyViewLongPressListener {}

    public interface EmptyViewClickListener {}

    /**
     * getEvents receives presentingDate itself, set to midnight. getMoreEvents sorts the returned
     * list in place with DayViewEventComparator, so it must be a mutable list of DayViewEvent.
     */
    public interface DayViewDataProvider {
        // Provide a list of data for the specified day
        public ArrayList getEvents(Calendar calendar);
    }

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, then builds the gesture detector, scroller and paints. The
     * label-width loop calls formatHour, so it measures labels for presentingDate as it stands
     * during construction, which is the current day by default.
     */
    public DayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The font lookups at the end of the constructor read this field, so it is assigned first.
        this.context = context;

        // Get the attribute values (if any), by index into R.styleable.DayView.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DayView, 0, 0);
        try {
            // Attributes are read by raw index into the R.styleable.DayView array, so each number
            // must match that attribute's position there. hourHeight works as the pixel height of
            // one 15-minute slot: onDraw places slot i at i * hourHeight.
            hourHeight = array.getDimensionPixelSize(7, hourHeight);
            // The fallback is the field's default read as sp and converted to pixels, so a missing
            // attribute gives 12sp rather than 12 px; eventTextSize below does the same.
            textSize = array.getDimensionPixelSize(15,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
            timeColumnPadding = array.getDimensionPixelSize(16, timeColumnPadding);
            textColor = array.getColor(17, textColor);
            backgroundColor = array.getColor(0, backgroundColor);
            currentTimeColor = array.getColor(10, currentTimeColor);
            lineStrokeWidth = array.getDimensionPixelSize(12, lineStrokeWidth);
            circleRadius = array.getDimensionPixelSize(11, circleRadius);
            gridColor = array.getColor(8, gridColor);
            gridStrokeWidth = array.getDimensionPixelSize(9, gridStrokeWidth);
            eventPadding = array.getDimensionPixelSize(3, eventPadding);
            eventTextSize = array.getDimensionPixelSize(5,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, eventTextSize, context.getResources().getDisplayMetrics()));
            eventMargin = array.getDimensionPixelSize(13, eventMargin);
            eventInset = array.getDimensionPixelSize(2, eventInset);
            eventCornerRadius = array.getDimensionPixelSize(1, eventCornerRadius);
            showCurrentTime = array.getBoolean(14, showCurrentTime);
            allowHorizontalFling = array.getBoolean(6, allowHorizontalFling);
            allowVerticalFling = array.getBoolean(18, allowVerticalFling);
        } finally {
            // Styled attribute arrays are shared and must be handed back once read, even if a read
            // throws.
            array.recycle();
        }

        // Scrolling initialization.
        mGestureDetector = new GestureDetectorCompat(context, mGestureListener);
        // Drives vertical flings and the horizontal snap scrolls; computeScroll copies its
        // position into scrollOffset each frame.
        mScroller = new OverScroller(context, new FastOutLinearInInterpolator());

        // computeScroll hands a locked fling over to snapToDay once its speed falls to this value.
        mMinimumFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();

        // Measure settings for time column.
        hourLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourLabelPaint.setTextAlign(Paint.Align.RIGHT);
        hourLabelPaint.setTextSize(textSize);
        hourLabelPaint.setColor(textColor);

        Rect rect = new Rect();
        // Only the height of these bounds is kept, and it sets the vertical geometry of the whole
        // grid through textHeight and topOffset.
        hourLabelPaint.getTextBounds("00 PM", 0, 5, rect);
        textHeight = rect.height();
        topOffset = textHeight + getPaddingTop();

        maxLabelWidth = 0;
        // 96 slots considering 15 minutes slots.
        // 97 slots considering 15 minutes slots but with last entry being 00 AM
        for (int i = 0; i < 97; ++i) {
            // Slot indexes 0 to 96 give every label the time column can show, including the
            // closing midnight line.
            String label = formatHour(i);
            maxLabelWidth = Math.max(maxLabelWidth, hourLabelPaint.measureText(label));
        }

        // Prepare paints.
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);

        currentTimePaint = new Paint();
        currentTimePaint.setStrokeWidth(lineStrokeWidth);
        currentTimePaint.setColor(currentTimeColor);

        eventFillPaint = new Paint();
        eventFillPaint.setStyle(Paint.Style.FILL);
        eventFillPaint.setColor(Color.rgb(174, 208, 238));

        eventStrokePaint = new Paint();
        eventStrokePaint.setStyle(Paint.Style.STROKE);
        eventStrokePaint.setStrokeWidth(gridStrokeWidth);

        selectionFillPaint = new Paint();

        selectionLinePaint = new Paint();
        selectionLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.secondary_1));
        // A dash of length 0 with a round cap draws a row of dots, one every 4 * lineStrokeWidth
        // pixels, which is 20 px at the default of 5.
        selectionLinePaint.setPathEffect(new DashPathEffect(new float[]{0, lineStrokeWidth << 2}, 0));
        selectionLinePaint.setStrokeWidth(lineStrokeWidth);
        selectionLinePaint.setStyle(Paint.Style.STROKE);
        selectionLinePaint.setStrokeCap(Paint.Cap.ROUND);
        selectionLinePaint.setAntiAlias(true);

        selectionDotPaint = new Paint();
        selectionDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.secondary_1));

        eventTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        eventTitlePaint.setStyle(Paint.Style.FILL);
        eventTitlePaint.setTextSize(eventTextSize);
        // Event text and the two icon glyphs use different fonts, so two TextPaints are kept and
        // drawn on the same baselines.
        eventTitlePaint.setTypeface(ResourcesCompat.getFont(this.context, R.font.opensans_regular));

        iconPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setTextSize(eventTextSize);
        iconPaint.setTypeface(ResourcesCompat.getFont(this.context, R.font.font_awesome_5_pro_solid_900));

        // Widths of the two icon glyphs that onDraw draws; each is centered in a square slot as
        // wide as one text line.
        firstIconWidth = iconPaint.measureText("\uf041");
        secondIconWidth = iconPaint.measureText("\uf0c0");
    }

    /**
     * Static access to the padded height, used by the gesture listener's auto-scroll and fling
     * bounds.
     */
    public static int availableHeightOf(DayView dayView) {
        return dayView.getAvailableHeight();
    }

    private int getAvailableHeight() {
        // Height inside the vertical padding; the scroll clamp, auto-scroll step and release check
        // all measure against it.
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * scrollOffset.y is 0 or negative after the clamp in onDraw, so this is the number of
     * hourHeight-tall slots scrolled past, as a fraction: y = -900 with hourHeight 200 gives 4.5.
     */
    public double getFirstVisibleHour() {
        return -scrollOffset.y / hourHeight;
    }

    /**
     * Only the paint changes; textHeight, topOffset and maxLabelWidth keep the values measured in
     * the constructor.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        hourLabelPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * Turns a row index from 0 to 96 into that row's label. The index counts 15-minute steps from
     * midnight of presentingDate, shifted when DayType.fromCalendar reports SHORT or LONG; on any
     * other day, row 38 gives 38 * 15 = 570 minutes, formatted as 09:30 AM.
     */
    public final String formatHour(int slot) {

        // Works on a copy so that presentingDate keeps its own fields.
        Calendar cal = (Calendar) presentingDate.clone();

        DayType dayType = DayType.fromCalendar(cal);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // Rows 8 to 11 get fixed 02:xx AM texts, and later rows are pulled back four slots: row 12
        // becomes slot 8, so 120 minutes are added to midnight.
        if (dayType == DayType.SHORT) {
            if (slot == 8) {
                return "02:00 AM";
            } else if (slot == 9) {
                return "02:15 AM";
            } else if (slot == 10) {
                return "02:30 AM";
            } else if (slot == 11) {
                return "02:45 AM";
            } else if (slot > 11) {
                slot = slot - 4;
            }
        } else if (dayType == DayType.LONG) {
            if (slot >= 8) {
                slot = slot + 4;
            }
        }

        int minute = slot * 15;

        // The offset is added to midnight in the Calendar's own time zone, and that result is what
        // gets formatted.
        cal.add(Calendar.MINUTE, minute);
        return hourFormat.format(cal.getTime());
    }

    /**
     * Must be set before the first draw outside edit mode, or getMoreEvents throws
     * IllegalStateException.
     */
    public void setDataProvider(DayViewDataProvider event) {
        this.dataProvider = event;
    }

    public void setEventLongPressListener(EventLongPressListener eventLongPressListener) {
        this.eventLongPressListener = eventLongPressListener;
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setEmptyViewLongPressAndDragListener(EmptyViewLongPressAndDragListener emptyViewLongPressAndDragListener) {
        this.emptyViewLongPressAndDragListener = emptyViewLongPressAndDragListener;
    }

    /**
     * Keeps the given Calendar itself and truncates it to midnight in place, so the caller's
     * object changes; goToDate passes a clone to avoid that. It neither marks events dirty nor
     * asks for a redraw.
     */
    public void setPresentingDate(Calendar presentingDate) {
        this.presentingDate = presentingDate;
        presentingDate.set(Calendar.HOUR_OF_DAY, 0);
        presentingDate.set(Calendar.MINUTE, 0);
        presentingDate.set(Calendar.SECOND, 0);
        presentingDate.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Converts a touch point into a time on presentingDate, or returns null when x is inside the
     * time column (or left of the day when a positive scrollOffset.x shifts it right). y is taken
     * relative to the first grid line and 4 * hourHeight pixels count as one hour: with hourHeight
     * 200 and a relative y of 1000, hour = 1000 / 800 = 1 and minute = 200 * 60 / 800 = 15, so
     * 01:15.
     */
    public static Calendar getCalendarAt(@NonNull DayView dayView, float x, float y) {

        float dayStart = dayView.timeColumnWidth;

        if (x > dayStart + Math.max(0, dayView.scrollOffset.x)) {
            Calendar calendar = (Calendar) dayView.presentingDate.clone();

            float topAppBarOffset = dayView.scrollOffset.y;

            float day = y - topAppBarOffset - dayView.textHeight / 2 - dayView.topOffset;

            int hour = (int) (day / (dayView.hourHeight * 4));
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, (int) ((day - (4 * dayView.hourHeight * hour)) * 60 / (dayView.hourHeight * 4)));
            calendar.set(Calendar.SECOND, 0);

            return calendar;
        }

        return null;
    }

    /**
     * Rebuilds events in drawing order. When eventsDirty is set, the provider's list is sorted and
     * only entries whose endTime is before scheduledTime are kept; otherwise the entries already
     * present are laid out again. Entries are bucketed by the calendar day of endTime, split into
     * overlap groups and packed into columns, and each gets leftFraction, widthFraction and minute
     * bounds.
     */
    private void getMoreEvents() {
        if (events == null)
            events = new ArrayList<LaidOutEvent>();

        // A data provider is required outside of edit mode.
        if (dataProvider == null && !this.isInEditMode())
            throw new IllegalStateException("You must provide a DayChangeListener");

        // In edit mode this clears the list without asking any provider, so the preview draws no
        // events.
        if (eventsDirty)
            events.clear();

        List<DayViewEvent> mNewEvents;

        if (dataProvider != null && !this.isInEditMode() && eventsDirty) {

            mNewEvents = dataProvider.getEvents(presentingDate);
            events.clear();
            // Sorts the provider's own list in place.
            Collections.sort(mNewEvents, new DayViewEventComparator());

            for (DayViewEvent event : mNewEvents) {
                // endTime acts as the start and scheduledTime as the end throughout this class;
                // entries whose length is zero or negative are dropped.
                if (event.endTime.compareTo(event.scheduledTime) < 0)
                    events.add(new LaidOutEvent(event));
            }
        }

        // The current list becomes a work queue and events is replaced by a fresh list that
        // receives entries row by row, so its final order can differ from the sorted input.
        ArrayList<LaidOutEvent> columns = events;
        events = new ArrayList<>();
        while (columns.size() > 0) {
            // Takes the first remaining entry plus every later one whose endTime falls on the same
            // year and day of year, keeping the sorted order; each bucket is laid out on its own.
            ArrayList<LaidOutEvent> skipped = new ArrayList<>(columns.size());
            LaidOutEvent first = columns.remove(0);
            skipped.add(first);

            // k moves on only when nothing was removed, because a removal shifts the next entry
            // into position k.
            for (int k = 0; k < columns.size(); ) {
                LaidOutEvent event2 = columns.get(k);
                Calendar endTime = first.event.endTime;
                Calendar endTime2 = event2.event.endTime;
                if (endTime.get(Calendar.YEAR) == endTime2.get(Calendar.YEAR) && endTime.get(Calendar.DAY_OF_YEAR) == endTime2.get(Calendar.DAY_OF_YEAR)) {
                    columns.remove(k);
                    skipped.add(event2);
                    continue;
                }
                k++;
            }

            // Each entry joins the first group that holds any entry it overlaps, or starts a new
            // group. An entry that overlaps two existing groups joins only the earlier one, and
            // groups are not combined later.
            ArrayList<ArrayList<LaidOutEvent>> overlapGroups = new ArrayList<>();

            for (LaidOutEvent event : skipped) {
                boolean isAdded = false;
                for (List<LaidOutEvent> group : overlapGroups) {
                    for (LaidOutEvent groupEvent : group) {
                        if (overlaps(groupEvent.event, event.event)) {
                            group.add(event);
                            isAdded = true;
                            break;
                        }
                    }
                    if (isAdded) {
                        break;
                    }
                }
                if (!isAdded) {
                    List<LaidOutEvent> newGroup = new ArrayList<>();
                    newGroup.add(event);
                    overlapGroups.add((ArrayList<LaidOutEvent>) newGroup);
                }
            }

            for (List<LaidOutEvent> group : overlapGroups) {

                // Greedy packing: each entry goes into the first column whose last entry it does
                // not overlap, or else into a new column. With A 9:00-11:00, B 9:30-10:00 and C
                // 10:30-12:00 in that order, A fills column 0, B opens column 1, and C overlaps A
                // but not B, so it joins column 1.
                List<List<LaidOutEvent>> columnList = new ArrayList<>();
                //add the first column
                columnList.add(new ArrayList<>());

                for (LaidOutEvent event : group) {

                    boolean columnsFilled = false;

                    //check if column has room for this event
                    for (List<LaidOutEvent> column : columnList) {

                        // Only the first column can be empty here, so a group's first entry always
                        // lands in column 0.
                        if (column.size() == 0) {
                            column.add(event);
                            columnsFilled = true;
                            break;
                        }

                        if (!overlaps(event.event, column.get(column.size() - 1).event)) {
                            column.add(event);
                            columnsFilled = true;
                            break;
                        }
                    }

                    //if it didn't fit in any previous column, create a new one
                    if (!columnsFilled) {
                        List<LaidOutEvent> newColumn = new ArrayList<>();
                        newColumn.add(event);
                        columnList.add(newColumn);
                    }
                }

                // The longest column sets how many rows the loop below walks.
                int maxRowCount = 0;

                for (List<LaidOutEvent> column : columnList) {
                    maxRowCount = Math.max(maxRowCount, column.size());
                }

                //go row by row
                for (int i = 0; i < maxRowCount; i++) {
                    int colno = 0;
                    float colw = 1;
                    float startFrom = 0;

                    // go left to right through the columns
                    for (List<LaidOutEvent> column : columnList) {

                        if (column.size() >= i + 1) {

                            LaidOutEvent item = column.get(i);
                            item.widthFraction = colw / columnList.size();
                            item.leftFraction = (colno * colw + startFrom) / columnList.size();

                            // Only hour and minute are read, so the date part of each Calendar has
                            // no effect on the vertical position.
                            Calendar endTime = item.event.endTime;
                            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
                            int endMinute = endTime.get(Calendar.MINUTE);
                            item.startMinute = endHour * 60 + endMinute;

                            Calendar scheduledTime = item.event.scheduledTime;
                            int scheduledHour = scheduledTime.get(Calendar.HOUR_OF_DAY);
                            int scheduledMinute = scheduledTime.get(Calendar.MINUTE);
                            item.endMinute = scheduledHour * 60 + scheduledMinute;

                            events.add(item);
                        }

                        colno++;
                    }
                }
            }
        }
    }

    /**
     * Strict interval overlap, with endTime as each start and scheduledTime as each end. For
     * 9:00-10:00 against 10:00-11:00, 9:00 < 11:00 holds but 10:00 > 10:00 does not, so
     * back-to-back events do not overlap and can share a column.
     */
    public static boolean overlaps(@NonNull DayViewEvent event1, @NonNull DayViewEvent event2) {
        long event1EndTime = event1.endTime.getTimeInMillis();
        long event1StartTime = event1.scheduledTime.getTimeInMillis();
        long event2EndTime = event2.endTime.getTimeInMillis();
        long event2StartTime = event2.scheduledTime.getTimeInMillis();

        return event1EndTime < event2StartTime && event1StartTime > event2EndTime;
    }

    /**
     * Puts the selection and handle animation back to idle: the selection is cleared, the
     * DayViewAnimator is taken off the handler, offsets are zeroed and progress is set to
     * complete. postInvalidate lets this run from outside the UI thread.
     */
    public final void reset() {
        interactionDisabled = false;
        isSelecting = false;
        selectionEnd = null;
        selectionStart = null;
        handler.removeCallbacks(animationRunnable);
        animationOffset = 0;
        animationElapsed = 0;
        animationMax = 0;
        animationProgress = 1f;
        postInvalidate();
    }

    /**
     * Runs on each frame. A finished scroller with a locked direction goes to snapToDay; a
     * horizontal fling leaves exactly that, because it starts no scroll. A running scroller either
     * snaps once a locked fling slows to mMinimumFlingVelocity, or has its position copied into
     * scrollOffset and asks for another frame.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (mScroller.isFinished()) {
            if (lockedDirection != Direction.NONE) {
                // The user has finished scrolling; snap to day.
                snapToDay();
            }

        } else {
            if (lockedDirection != Direction.NONE && mScroller.getCurrVelocity() <= mMinimumFlingVelocity) {
                // The fling has slowed down; snap to day.
                snapToDay();
            } else if (mScroller.computeScrollOffset()) {
                scrollOffset.y = mScroller.getCurrY();
                scrollOffset.x = mScroller.getCurrX();
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    /**
     * Stops any scroll, sets the day from a copy of date and clears both directions, so
     * presentingDate changes at once. While needsRefresh is set, only pendingDate is recorded and
     * onDraw calls this again; otherwise events are marked dirty and the scroll returns to the
     * start of the day.
     */
    public final void goToDate(Calendar date) {

        mScroller.forceFinished(true);
        setPresentingDate((Calendar) date.clone());
        lockedDirection = gestureDirection = Direction.NONE;

        if (needsRefresh) {
            pendingDate = presentingDate;
            return;
        }

        eventsDirty = true;
        scrollOffset.x = 0;
        scrollOffset.y = 0;

        invalidate();
    }

    /**
     * The argument is multiplied by hourHeight, so it counts 15-minute slots: with hourHeight 200,
     * a value of 4 gives an offset of 800 px. Values above 97 are held at 97 slots, zero or less
     * gives 0, and like goToDate the call is deferred while needsRefresh is set.
     */
    public final void scrollToHour(double hour) {

        if (needsRefresh) {
            pendingHour = hour;
            return;
        }

        int verticalOffset = 0;

        if (hour > 97) {
            // Can't scroll past the length of the day.
            verticalOffset = (hourHeight * 97);
        } else if (hour > 0) {
            verticalOffset = (int) (hourHeight * hour);
        }

        // Keeps the closing line from scrolling above the bottom: with hourHeight 200, an
        // available height of 2000 and topOffset 40, the cap is 19400 - 2000 + 40 = 17440.
        float minOffset = (hourHeight * 97) - getAvailableHeight() + topOffset;

        if (verticalOffset > minOffset) {
            verticalOffset = (int) minOffset;
        }

        // Set the offsets.
        scrollOffset.y = -verticalOffset;
        invalidate();
    }

    /**
     * Scrolls horizontally to the nearest whole multiple of dayWidth. It rounds while a fling is
     * locked or no direction is known, floors after a left drag and ceils after a right drag. With
     * dayWidth 1000 and scrollOffset.x -300 after a left drag, floor(-0.3) = -1, finalXValue =
     * -300 + 1000 = 700, and the scroller moves x by -700 over 350 ms.
     */
    public final void snapToDay() {

        // Snap the scroll to the day.
        double scrollValue = scrollOffset.x / dayWidth;
        double nearestDayScroll;

        if (lockedDirection != Direction.NONE) {
            nearestDayScroll = Math.round(scrollValue);

        } else if (gestureDirection == Direction.LEFT) {
            nearestDayScroll = Math.floor(scrollValue);

        } else if (gestureDirection == Direction.RIGHT) {
            nearestDayScroll = Math.ceil(scrollValue);

        } else {
            nearestDayScroll = Math.round(scrollValue);
        }

        // Distance from the current offset to the chosen multiple, truncated to whole pixels; the
        // scroll duration is this fraction of a day width times 500 ms.
        int finalXValue = (int) (scrollOffset.x - nearestDayScroll * dayWidth);

        if (finalXValue != 0) {
            mScroller.forceFinished(true);
            mScroller.startScroll((int) scrollOffset.x, (int) scrollOffset.y, -finalXValue, 0, (int) (Math.abs(finalXValue) / dayWidth * 500));
            ViewCompat.postInvalidateOnAnimation(DayView.this);
        }

        // Both directions are cleared whether or not a scroll started, so the next gesture picks
        // its own axis.
        lockedDirection = gestureDirection = Direction.NONE;
    }

    public OverScroller mScroller;

    /**
     * Posted on handler. reset removes it, and an ACTION_UP removes it together with every other
     * callback on that handler.
     */
    public final DayViewAnimator animationRunnable = new DayViewAnimator(this);
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * One Handler on the constructing thread's Looper carries the pulse, auto-scroll and animator
     * runnables, so removeCallbacksAndMessages(null) on ACTION_UP stops all of them at once.
     */
    public final Handler handler = new Handler();
    public final GestureListener mGestureListener = new GestureListener();

    public GestureDetectorCompat mGestureDetector;

    public int mMinimumFlingVelocity;

    // Selected time range.
    public Calendar selectionStart = null;

    /**
     * Exclusive end of the selection, one slot past the last touched slot; onDraw reads a midnight
     * end after a later start as 24:00.
     */
    public Calendar selectionEnd = null;

    public final RectF selectionRect = new RectF();
    /**
     * True from a long press until the next down; it switches the selection to the fixed fill
     * colour and lets ACTION_UP report the range.
     */
    public boolean isSelecting = false;
    public float firstIconWidth;
    public float secondIconWidth;

    /**
     * Counts 50 ms ticks of pulseRunnable after a down on an empty area; onDraw turns values 0 to
     * 9 into a rising fill alpha and holds a fixed alpha after that.
     */
    public int pulseCounter = 0;

    /**
     * Detector callbacks: onDown may start the pulse, and every other override here stops it as
     * soon as it runs.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Reposts itself every 50 ms until a gesture callback, a release, a cancel or a detach
         * removes it.
         */
        public final Runnable pulseRunnable = new Runnable() {
            @Override
            public void run() {
                ++pulseCounter;
                invalidate();
                handler.postDelayed(this, 50);
            }
        };

        /**
         * Moves the content up by 1% of the available height every 50 ms, which is 20 px at a
         * height of 2000, while a selection drag stays near the bottom; onDraw's clamp stops it at
         * the end of the day.
         */
        public Runnable autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                scrollOffset.y -= (int) (0.01 * availableHeightOf(DayView.this));
                ViewCompat.postInvalidateOnAnimation(DayView.this);
                handler.postDelayed(this, 50);
            }
        };

        /**
         * Always returns true, even with interaction disabled, so that ACTION_DOWN counts as
         * handled and the view receives the rest of the gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops a running fling or snap where it is.
            if (!mScroller.isFinished())
                mScroller.forceFinished(true);

            if (interactionDisabled)
                return true;

            // Each new touch starts from no selection; the selection below is made only when the
            // touch lands on empty grid.
            isSelecting = false;
            pulseCounter = 0;
            selectionStart = null;
            selectionEnd = null;

            LaidOutEvent event = findEventAt(e.getX(), e.getY());

            if (event == null) {
                // Touches in the strip above the first grid line start no selection.
                if (e.getY() >= topOffset + eventInset) {

                    selectionStart = getCalendarAt(DayView.this, e.getX(), e.getY());
                    if (selectionStart != null) {
                        selectionEnd = (Calendar) selectionStart.clone();
                        // Both ends are floored to a 15-minute boundary and the end is moved one
                        // slot on, so a touch at 10:37 selects 10:30 to 10:45.
                        selectionStart.set(Calendar.MINUTE, selectionStart.get(Calendar.MINUTE) - (selectionStart.get(Calendar.MINUTE) % 15));
                        selectionEnd.set(Calendar.MINUTE, selectionEnd.get(Calendar.MINUTE) - (selectionEnd.get(Calendar.MINUTE) % 15));
                        selectionEnd.add(Calendar.MINUTE, 15);
                        invalidate();
                        handler.postDelayed(pulseRunnable, 50);
                    }
                }
            }

            // Settles any horizontal offset a stopped scroll left behind and clears the directions
            // for the new gesture.
            snapToDay();

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            handler.removeCallbacks(pulseRunnable);

            if (events != null && eventClickListener != null) {

                LaidOutEvent event = findEventAt(e.getX(), e.getY());

                if (event != null) {
                    eventClickListener.onEventClick(event.event);
                    playSoundEffect(SoundEffectConstants.CLICK);
                    return super.onSingleTapConfirmed(e);
                }
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            handler.removeCallbacks(pulseRunnable);

            super.onLongPress(e);
            isSelecting = true;
            invalidate();

            LaidOutEvent event = findEventAt(e.getX(), e.getY());

            if (event != null) {
                if (eventLongPressListener != null && events != null) {
                    eventLongPressListener.onEventLongPress();
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            handler.removeCallbacks(pulseRunnable);

            // Ignore flings in a direction where flinging is disabled.
            if ((gestureDirection == Direction.LEFT
                    && !allowHorizontalFling) ||
                    (gestureDirection == Direction.RIGHT
                            && !allowHorizontalFling)
                    || (gestureDirection == Direction.VERTICAL && !allowVerticalFling)) {
                return true;
            }

            // Cancel any existing animations.
            mScroller.forceFinished(true);

            // Lock the fling to the direction of the gesture.
            lockedDirection = gestureDirection;
            switch (lockedDirection) {
                case VERTICAL:
                    mScroller.fling((int) scrollOffset.x, (int) scrollOffset.y, 0, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, -(int) (topOffset + (hourHeight * 97) + textHeight / 2 - availableHeightOf(DayView.this)), 0);
                    break;
            }

            ViewCompat.postInvalidateOnAnimation(DayView.this);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            handler.removeCallbacks(pulseRunnable);

            if (isSelecting && !interactionDisabled) {

                Calendar selectedTime = getCalendarAt(DayView.this, e2.getX(), e2.getY());

                if (selectedTime != null) {
                    selectedTime.set(Calendar.MINUTE, selectedTime.get(Calendar.MINUTE) - (selectedTime.get(Calendar.MINUTE) % 15));
                    selectedTime.add(Calendar.MINUTE, 15);
                    selectionEnd = selectedTime;
                }
            }

            switch (gestureDirection) {
                case NONE:
                    // Allow scrolling only in one direction.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            gestureDirection = Direction.LEFT;
                        } else {
                            gestureDirection = Direction.RIGHT;
                        }
                    } else {
                        gestureDirection = Direction.VERTICAL;
                    }
                    break;
            }

            switch (gestureDirection) {
                case VERTICAL:
                    // A finger moving up gives a positive distanceY and makes the offset more
                    // negative, showing later slots.
                    scrollOffset.y -= distanceY;
                    ViewCompat.postInvalidateOnAnimation(DayView.this);
                    break;
            }
            return true;
        }

        /**
         * Bounds exist only for events drawn in the last frame, and edges do not count as hits.
         * The search runs over a reversed copy, so the last drawn event is checked first and the
         * shared list keeps its order.
         */
        public final LaidOutEvent findEventAt(float x, float y) {

            if (null == events)
                return null;

            List<LaidOutEvent> reversed = new ArrayList<>(events);
            Collections.reverse(reversed);

            for (LaidOutEvent event : reversed) {
                if (event.bounds != null && x > event.bounds.left && x < event.bounds.right && y > event.bounds.top && y < event.bounds.bottom)
                    return event;
            }

            return null;
        }
    }

    /**
     * Date and slot requested while needsRefresh was set; onDraw applies and clears them, and a
     * pendingHour of -1 means no scroll is waiting.
     */
    public Calendar pendingDate = null;
    public double pendingHour = -1;
    /**
     * Pixel offset of the content. y runs from 0 at the start of the day down to the negative
     * limit set in onDraw; x is moved by the scroller and set back to 0 by goToDate.
     */
    public final PointF scrollOffset = new PointF(0, 0);
    /**
     * While true, downs, drags and moves leave the selection alone and a release reports nothing;
     * reset clears it.
     */
    public boolean interactionDisabled;

    /**
     * State shared with DayViewAnimator; animationOffset shifts the selection handle line and dots
     * left of the day column's edge.
     */
    public int animationElapsed = 0;
    public int animationMax = 0;
    public int animationOffset = 0;
    public float animationProgress = 1f;

    /**
     * Width of the day column, recomputed in every onDraw before snapToDay and the touch code read
     * it.
     */
    public float dayWidth;

    public final Context context;

    /**
     * Starts true and is set again by every invalidate and size change; while it is set, goToDate
     * and scrollToHour only record their arguments.
     */
    public boolean needsRefresh = true;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size makes later goToDate and scrollToHour calls wait for the next draw, where the
        // new dimensions are known.
        needsRefresh = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both runnables repost themselves, so they are removed here to stop them redrawing a
        // detached view.
        handler.removeCallbacks(mGestureListener.pulseRunnable);
        handler.removeCallbacks(mGestureListener.autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so its callbacks update the selection and directions before the
        // raw action handling below.
        boolean handled = mGestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(mGestureListener.pulseRunnable);
            handler.removeCallbacks(mGestureListener.autoScrollRunnable);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Stops the pulse, auto-scroll and animator runnables together.
            handler.removeCallbacksAndMessages(null);

            // A drag above the starting slot leaves selectionEnd before selectionStart; such a
            // selection is thrown away.
            if (selectionStart != null && selectionEnd != null && selectionStart.after(selectionEnd)) {
                reset();
            } else if (!interactionDisabled && selectionStart != null) {
                if (isSelecting) {
                    // A release lower than availableHeight - 50 - topOffset + eventInset reports
                    // no range, though the selection stays drawn.
                    if (event.getY() <= getAvailableHeight() - 50 - topOffset + eventInset) {
                        if (emptyViewLongPressAndDragListener != null) {
                            emptyViewLongPressAndDragListener.onEmptyRangeSelected(selectionStart, selectionEnd);
                        }
                    }
                }
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // GestureDetector stops calling onScroll once a long press has fired, so these raw
            // moves are what extend the selection during a long-press drag.
            if (!interactionDisabled && selectionStart != null && selectionEnd != null) {

                Calendar selectedTime = getCalendarAt(DayView.this, event.getX(), event.getY());

                if (selectedTime != null) {
                    selectedTime.set(Calendar.MINUTE, selectedTime.get(Calendar.MINUTE) - (selectedTime.get(Calendar.MINUTE) % 15));
                    selectedTime.add(Calendar.MINUTE, 15);

                    // Work is done only when the touch enters a different slot, so small moves
                    // within one slot cause no redraw.
                    if (selectionEnd.getTimeInMillis() != selectedTime.getTimeInMillis()) {
                        selectionEnd = selectedTime;

                        // Keep scrolling down while dragging near the bottom edge.
                        if (event.getY() * 100f / getAvailableHeight() > 85f) {
                            handler.removeCallbacks(mGestureListener.autoScrollRunnable);
                            handler.postDelayed(mGestureListener.autoScrollRunnable, 50);
                        } else {
                            handler.removeCallbacks(mGestureListener.autoScrollRunnable);
                        }
                        invalidate();
                    }
                }
            }
        }

        // A horizontal drag released without a fling snaps to the nearest day here; a fling leaves
        // lockedDirection set and snaps through computeScroll instead.
        if (event.getAction() == MotionEvent.ACTION_UP && lockedDirection == Direction.NONE) {
            if (gestureDirection == Direction.RIGHT || gestureDirection == Direction.LEFT) {
                snapToDay();
            }
            gestureDirection = Direction.NONE;
        }

        return handled;
    }

    public boolean layoutPending = true;

    @Override
    public final void invalidate() {
        super.invalidate();
        needsRefresh = true;
    }

    private int getAvailableWidth() {
        return getWidth() - getPaddingStart() - getPaddingEnd();
    }

    /**
     * Steps run in this order: column widths, deferred navigation, scroll clamp, event layout,
     * background and grid, events, selection, current-time line, then labels last, clipped to the
     * time column.
     */
    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        timeColumnWidth = maxLabelWidth + (timeColumnPadding * 2);
        dayWidth = getAvailableWidth() - timeColumnWidth;

        // needsRefresh is cleared before each deferred call so that goToDate and scrollToHour
        // apply instead of deferring again, and cleared again after each because both end in
        // invalidate(), which sets it.
        if (needsRefresh) {

            needsRefresh = false;

            if (pendingDate != null) {
                goToDate(pendingDate);
            }

            needsRefresh = false;

            if (pendingHour >= 0) {
                scrollToHour(pendingHour);
            }

            pendingDate = null;
            pendingHour = -1;
            needsRefresh = false;
        }

        if (layoutPending) {
            layoutPending = false;
        }

        // Clamp the vertical scroll offset.
        if (scrollOffset.y < getAvailableHeight() - (hourHeight * 97) - topOffset - textHeight / 2) {
            scrollOffset.y = getAvailableHeight() - (hourHeight * 97) - topOffset - textHeight / 2;
        }

        if (scrollOffset.y > 0) {
            scrollOffset.y = 0f;
        }

        // Left edge of the day column shifted by the horizontal scroll.
        float leftDaysWithGaps = timeColumnWidth + scrollOffset.x;

        // Room for one line per hourHeight of view height, plus one; only lines whose y lies
        // inside the view are filled in.
        float[] gridLinePoints = new float[((getHeight() / hourHeight) + 1) * 4];

        // Bounds are cleared first so that findEventAt only hits events drawn in this frame.
        if (events != null) {
            for (LaidOutEvent event : events) {
                event.bounds = null;
            }
        }

        // Comes after the deferred goToDate above, so a date change applied in this frame
        // refetches its events before drawing.
        if (events == null || eventsDirty) {
            getMoreEvents();
            eventsDirty = false;
        }

        float startX, endX, startY, endY;
        int j = 0;

        float x;
        // The day column never starts left of the time column, even when scrollOffset.x is
        // negative.
        x = Math.max(timeColumnWidth, leftDaysWithGaps);

        // Background runs from the first grid line to the bottom of the available height.
        canvas.drawRect(x, textHeight / 2 + topOffset, x + dayWidth, getAvailableHeight(), backgroundPaint);

        // 97 lines, from 00:00 to the closing 24:00, each textHeight / 2 below its label's top.
        for (int i = 0; i < 97; i++) {
            startY = scrollOffset.y + (hourHeight * i);

            startY += textHeight / 2 + topOffset;

            if (startY > 0 && startY < getHeight() && dayWidth > 0) {

                startX = x;
                endX = startX + dayWidth;

                gridLinePoints[j * 4] = startX;
                gridLinePoints[j * 4 + 1] = startY;
                gridLinePoints[j * 4 + 2] = endX;
                gridLinePoints[j * 4 + 3] = startY;
                j++;
            }
        }

        canvas.drawLines(gridLinePoints, gridPaint);
        canvas.drawLine(x, scrollOffset.y, x, getHeight(), gridPaint);

        // Only the first laid-out entry with a given eventId, compared ignoring case, is drawn;
        // later ones are skipped and keep null bounds.
        Set<String> eventTitlePlaced = new HashSet<>();

        if (events != null && events.size() > 0) {

            for (int k = 0; k < events.size(); k++) {

                LaidOutEvent event = events.get(k);

                boolean isEventTitlePlaced = false;

                for (String title : eventTitlePlaced) {
                    if (title.equalsIgnoreCase(event.event.eventId)) {
                        isEventTitlePlaced = true;
                        break;
                    }
                }

                if (isEventTitlePlaced)
                    continue;

                eventTitlePlaced.add(event.event.eventId);

                // In effect minute * hourHeight / 15: 9:00 is minute 540, so with hourHeight 200
                // the box starts 7200 px below the first grid line, plus eventInset.
                startY = ((hourHeight * 96) * event.startMinute / (24 * 60));
                startY = startY + scrollOffset.y + topOffset + textHeight / 2 + eventInset;

                endY = ((hourHeight * 96) * event.endMinute / (24 * 60));
                endY = endY + scrollOffset.y + topOffset + textHeight / 2 - eventInset;

                // With dayWidth 900, leftFraction 1/3, widthFraction 1/3 and eventMargin 4, startX
                // = x + 304 and endX = x + 596, leaving 4 px on each side of its third.
                startX = x + dayWidth * event.leftFraction;
                startX = startX + eventMargin;
                endX = startX + dayWidth * event.widthFraction;
                endX = endX - eventMargin * 2;

                // Boxes that are empty or lie wholly outside the view are neither drawn nor
                // hittable.
                if (startX < endX && startX < getWidth() && startY < getHeight() && endX > timeColumnWidth && endY > 0) {

                    event.bounds = new RectF(startX, startY, endX, endY);

                    eventFillPaint.setColor(event.event.color);
                    // The event's text colour is also used for the box outline.
                    eventStrokePaint.setColor(event.event.textColor);

                    canvas.drawRoundRect(event.bounds, eventCornerRadius, eventCornerRadius, eventFillPaint);
                    canvas.drawRoundRect(event.bounds, eventCornerRadius, eventCornerRadius, eventStrokePaint);

                    DayViewEvent dayViewEvent = event.event;

                    float eventWidth = event.bounds.right - event.bounds.left - eventPadding * 2;
                    float eventHeight = event.bounds.bottom - event.bounds.top - eventPadding * 2;

                    // The box is drawn, but no text is placed when padding leaves no room.
                    if (eventWidth < 0 || eventHeight < 0) {
                        continue;
                    }

                    // The combined builder is used only to measure the line height; each row is
                    // drawn from its own builder below.
                    SpannableStringBuilder availabilityBuilder = new SpannableStringBuilder();
                    SpannableStringBuilder titleBuilder = new SpannableStringBuilder();

                    if (!TextUtils.isEmpty(dayViewEvent.label)) {
                        titleBuilder.append(dayViewEvent.label);
                        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), 0);
                        availabilityBuilder.append(dayViewEvent.label);
                    }

                    SpannableStringBuilder thumbsUp = new SpannableStringBuilder();
                    SpannableStringBuilder slash = new SpannableStringBuilder();

                    if (!TextUtils.isEmpty(dayViewEvent.detail)) {
                        thumbsUp.append('\uf041');
                        slash.append(' ').append(dayViewEvent.detail);
                        availabilityBuilder.append('\n').append('\uf041').append(' ').append(dayViewEvent.detail);
                    }

                    SpannableStringBuilder noteIcon = new SpannableStringBuilder();
                    SpannableStringBuilder noteSlash = new SpannableStringBuilder();

                    if (!TextUtils.isEmpty(dayViewEvent.note)) {
                        noteIcon.append('\uf0c0');
                        noteSlash.append(' ').append(dayViewEvent.note);
                        availabilityBuilder.append('\n').append('\uf0c0').append(' ').append(dayViewEvent.note);
                    }

                    eventTitlePaint.setColor(dayViewEvent.textColor);
                    eventTitlePaint.setTextSize(eventTextSize);

                    iconPaint.setColor(dayViewEvent.textColor);
                    iconPaint.setTextSize(eventTextSize);

                    int wrapWidth = (int) (event.bounds.right - event.bounds.left - eventPadding * 2);
                    StaticLayout layout = new StaticLayout(availabilityBuilder, eventTitlePaint, wrapWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
                    // Average line height. It also serves as the vertical step between rows and as
                    // the width of the square slot each icon sits in.
                    int measuredTextHeight = layout.getHeight() / layout.getLineCount();

                    canvas.save();
                    canvas.clipRect(event.bounds);

                    canvas.translate(event.bounds.left + eventPadding, event.bounds.top + eventPadding);
                    // Title row, bold and cut to one line with an ellipsis.
                    layout = new StaticLayout(TextUtils.ellipsize(titleBuilder, eventTitlePaint, wrapWidth, TextUtils.TruncateAt.END), eventTitlePaint, (int) (event.bounds.right - event.bounds.left - (eventPadding * 2)), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
                    layout.draw(canvas);
                    canvas.restore();

                    // Two lines of height, where the note row starts when a detail row sits above
                    // it.
                    int attendeeHeight = measuredTextHeight + measuredTextHeight;

                    canvas.save();
                    canvas.clipRect(event.bounds);

                    // Detail text starts one line down and is indented one square slot to leave
                    // room for its icon.
                    canvas.translate(event.bounds.left + eventPadding + measuredTextHeight, event.bounds.top + eventPadding + measuredTextHeight);
                    layout = new StaticLayout(TextUtils.ellipsize(slash, eventTitlePaint, wrapWidth - measuredTextHeight, TextUtils.TruncateAt.END), eventTitlePaint, Math.max((int) (event.bounds.right - event.bounds.left - (eventPadding * 2)) - measuredTextHeight, 0), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
                    layout.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(event.bounds);

                    canvas.translate(event.bounds.left + eventPadding, event.bounds.top + eventPadding + measuredTextHeight);
                    // The icon is centered in the square slot and drawn on the detail layout's
                    // first baseline, so icon and text share a line; without a detail, the string
                    // drawn is empty.
                    canvas.drawText(thumbsUp.toString(), (measuredTextHeight - firstIconWidth) / 2, layout.getLineBaseline(0), iconPaint);
                    canvas.restore();

                    int statusSpaceMeasure;

                    // With no detail the note row moves up into the second line.
                    if (TextUtils.isEmpty(dayViewEvent.detail)) {
                        statusSpaceMeasure = measuredTextHeight;
                    } else {
                        statusSpaceMeasure = attendeeHeight;
                    }

                    canvas.save();
                    canvas.clipRect(event.bounds);

                    canvas.translate(event.bounds.left + eventPadding + measuredTextHeight, event.bounds.top + eventPadding + statusSpaceMeasure);
                    layout = new StaticLayout(TextUtils.ellipsize(noteSlash, eventTitlePaint, wrapWidth - measuredTextHeight, TextUtils.TruncateAt.END), eventTitlePaint, Math.max((int) (event.bounds.right - event.bounds.left - (eventPadding * 2)) - measuredTextHeight, 0), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
                    layout.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(event.bounds);

                    canvas.translate(event.bounds.left + eventPadding, event.bounds.top + eventPadding + statusSpaceMeasure);
                    // Uses the note layout just built for its baseline, so this must follow that
                    // layout.
                    canvas.drawText(noteIcon.toString(), (measuredTextHeight - secondIconWidth) / 2, layout.getLineBaseline(0), iconPaint);
                    canvas.restore();

                } else {
                    // Off-screen events get no bounds, so taps cannot land on them.
                    event.bounds = null;
                }
            }
        }

        if (selectionStart != null && selectionEnd != null) {

            int startTotalMinutes = selectionStart.get(Calendar.HOUR_OF_DAY) * 60 + selectionStart.get(Calendar.MINUTE);
            int endTotalMinutes = selectionEnd.get(Calendar.HOUR_OF_DAY) * 60 + selectionEnd.get(Calendar.MINUTE);

            // One slot after 23:45, selectionEnd reads 00:00, which is minute 0; it is changed to
            // 1440 so that the box reaches the closing line.
            if (startTotalMinutes != 0 && endTotalMinutes == 0) {
                endTotalMinutes = 24 * 60;
            }

            startY = ((hourHeight * 96) * startTotalMinutes / (24 * 60));
            startY = startY + scrollOffset.y + topOffset + textHeight / 2 + eventInset;

            endY = ((hourHeight * 96) * endTotalMinutes / (24 * 60));
            endY = endY + scrollOffset.y + topOffset + textHeight / 2 - eventInset;

            // The selection spans the whole day column, inset by eventMargin * 2 on each side.
            startX = x + dayWidth * 0;
            startX = startX + eventMargin * 2;
            endX = startX + dayWidth * 1;
            endX = endX - eventMargin * 4;

            if (startX < endX && startX < getWidth() && startY < getHeight() && endX > timeColumnWidth && endY > startY) {

                selectionRect.left = startX;
                selectionRect.top = startY;
                selectionRect.right = endX;
                selectionRect.bottom = endY;

                String colorPrefix;

                // pulseCounter 3 gives "33", so the fill parses as #33c6c6c6 with alpha 0x33; from
                // ten ticks on the alpha stays at AA.
                if (pulseCounter < 10 && pulseCounter >= 0) {
                    colorPrefix = "" + pulseCounter + (pulseCounter);
                } else {
                    colorPrefix = "AA";
                }

                // An active long-press selection uses a fixed colour in place of the pulsing grey.
                selectionFillPaint.setColor(Color.parseColor("#" + (isSelecting ? ("343f7fe5") : (colorPrefix + "c6c6c6"))));

                canvas.drawRoundRect(selectionRect, eventCornerRadius, eventCornerRadius, selectionFillPaint);
                // The dotted handle line and its end dots sit at the day column's left edge, moved
                // left by animationOffset, and reach eventInset beyond both box edges.
                canvas.drawLine(x - animationOffset, startY - eventInset, x - animationOffset, endY + eventInset, selectionLinePaint);
                canvas.drawCircle(x - animationOffset, startY - eventInset, circleRadius >> 1, selectionDotPaint);
                canvas.drawCircle(x - animationOffset, endY + eventInset, circleRadius >> 1, selectionDotPaint);

            }
        }

        // Drawn only when presentingDate falls on the current calendar day.
        if (showCurrentTime) {
            Calendar calendar = Calendar.getInstance();
            boolean isToday = calendar.get(Calendar.YEAR) == presentingDate.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == presentingDate.get(Calendar.DAY_OF_YEAR);
            if (isToday) {
                startY = textHeight / 2 + topOffset + scrollOffset.y;
                Calendar currentTime = Calendar.getInstance();
                // Four slots per hour, so 14:30 is 14.5 * 4 * hourHeight, which is 11600 px at
                // hourHeight 200.
                startY += ((float) currentTime.get(Calendar.HOUR_OF_DAY) + ((float) currentTime.get(Calendar.MINUTE) / 60)) * (hourHeight * 4);
                canvas.drawLine(x, startY, x + dayWidth, startY, currentTimePaint);
                canvas.drawCircle(x, startY, circleRadius, currentTimePaint);
            }
        }

        // Clipping keeps labels inside the time column while they scroll.
        canvas.save();
        canvas.clipRect(0, 0, timeColumnWidth, getHeight());
        for (int i = 0; i < 97; i++) {
            // Label top is the slot offset plus topOffset; the baseline lies textHeight below it,
            // which centers the text on its grid line.
            startY = scrollOffset.y + (hourHeight * i);
            startY += topOffset;

            String label = formatHour(i);

            if (startY < getHeight()) {
                boolean isHalfHours;
                try {
                    // The label is parsed back with the same format to learn its minute;
                    // isHalfHours is true when that minute is 0, and those labels are drawn bold.
                    Date date = hourFormat.parse(label);
                    Calendar calendarDate = (Calendar) presentingDate.clone();

                    calendarDate.set(Calendar.HOUR_OF_DAY, date.getHours());
                    calendarDate.set(Calendar.MINUTE, date.getMinutes());
                    calendarDate.set(Calendar.SECOND, date.getSeconds());
                    calendarDate.set(Calendar.MILLISECOND, 0);
                    isHalfHours = (date.getMinutes() == 0);

                } catch (ParseException e) {
                    e.printStackTrace();
                    isHalfHours = false;
                }

                int alpha = 255;

                hourLabelPaint.setColor(ColorUtils.setAlphaComponent(textColor, alpha));
                hourLabelPaint.setColor(textColor);
                // Derives from the paint's current typeface on each label, switching bold on and
                // off as the rows alternate.
                hourLabelPaint.setTypeface(Typeface.create(hourLabelPaint.getTypeface(), isHalfHours ? Typeface.BOLD : Typeface.NORMAL));
                // Right-aligned at the column's inner padding, so labels of different widths end
                // at the same x.
                canvas.drawText(label, maxLabelWidth + timeColumnPadding, startY + textHeight + 0, hourLabelPaint);
            }
        }
        canvas.restore();
    }
}
