package com.aldatia.base_app.ui.custom.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SegmentTabClickListener;

/**
 * A row of segments inside one rounded outline, one of them selected, e.g. the unit of a length
 * or mass question or the audio/text choice of an audio-text question. The selected segment is
 * filled with the segment color and shows its title in white; the others show their title in the
 * segment color.
 */
public class SegmentTabLayout extends LinearLayout {
    /** Titles are bold on no tab, on the selected tab only, or on every tab. */
    public static final int TEXT_BOLD_NONE = 0;
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    public static final int TEXT_BOLD_BOTH = 2;

    public String[] titles = new String[0];
    public int currentTab = 0;
    public OnTabSelectedListener tabSelectedListener;
    public float indicatorCornerRadius = 0f;
    public int textBold = TEXT_BOLD_NONE;
    public float textSizePx = 0f;
    public boolean tabSpaceEqual = true;
    public int segmentColor = Color.BLACK;
    public int segmentStrokeWidth = 1;
    public int segmentStrokeColor = Color.BLACK;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * One tab per title, in order; the first is selected unless setCurrentTab picks another.
     */
    public final void setTabData(String[] titles) {
        this.titles = titles != null ? titles : new String[0];
        removeAllViews();
        for (int position = 0; position < this.titles.length; position++) {
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[position]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            // The click handler reads the tab's position from its tag.
            tab.setTag(position);
            tab.setOnClickListener(new SegmentTabClickListener(this));
            addView(tab, tabSpaceEqual
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (currentTab >= this.titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    /**
     * Selects the tab at position without telling the listener.
     */
    public final void setCurrentTab(int position) {
        if (position < 0 || position >= titles.length) {
            return;
        }
        currentTab = position;
        updateTabs();
    }

    public final void setOnTabSelectListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public final void setIndicatorCornerRadius(float radiusPx) {
        this.indicatorCornerRadius = radiusPx;
        updateTabs();
    }

    /**
     * One of TEXT_BOLD_NONE, TEXT_BOLD_WHEN_SELECT and TEXT_BOLD_BOTH.
     */
    public final void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabs();
    }

    public final void setTextSize(float sizePx) {
        this.textSizePx = sizePx;
        updateTabs();
    }

    /**
     * Whether the tabs share the width equally (true) or each is as wide as its title.
     */
    public final void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        setTabData(titles);
    }

    public final void setSegmentColor(int color) {
        this.segmentColor = color;
        updateTabs();
    }

    public final void setSegmentStrokeWidth(int widthPx) {
        this.segmentStrokeWidth = widthPx;
        updateTabs();
    }

    public final void setSegmentStokeColor(int color) {
        this.segmentStrokeColor = color;
        updateTabs();
    }

    /**
     * Draws the outline and the selected segment, and styles every title.
     */
    public final void updateTabs() {
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(indicatorCornerRadius);
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(segmentStrokeWidth, segmentStrokeColor);
        setBackground(outline);
        int count = getChildCount();
        for (int position = 0; position < count; position++) {
            TextView tab = (TextView) getChildAt(position);
            boolean selected = position == currentTab;
            tab.setTextColor(selected ? Color.WHITE : segmentColor);
            if (textSizePx > 0f) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            }
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && selected);
            tab.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
            if (selected) {
                // Only the outer corners of the first and last segment are rounded, so the fill
                // follows the outline.
                float start = position == 0 ? indicatorCornerRadius : 0f;
                float end = position == count - 1 ? indicatorCornerRadius : 0f;
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                float left = rtl ? end : start;
                float right = rtl ? start : end;
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(segmentColor);
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
