/*
 * Draws a row of vertical bars with round caps, one for each entry in barHeights, each at the x
 * position with the same index in barPositions. initialize sets the dp-based sizes and a black 4
 * dp stroke. The lists start empty, so nothing is drawn until they are filled.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.aldatia.base_app.ui.utility.ViewUtils;

import java.util.ArrayList;

public class AudioVisualizer extends View {

    public long timestamp = 0L;
    public Paint paint;
    public ArrayList<Float> barPositions;
    public ArrayList<Float> barHeights;
    public float startX;
    public float barWidth;
    public float spacing;
    public float strokeWidth;
    public float maxBarHeight;
    public float scrollOffset;
    public boolean enabled;

    public AudioVisualizer(Context context) {
        super(context);
        initialize();
    }

    public AudioVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {
        setWillNotDraw(false);
        barHeights = new ArrayList<>();
        barPositions = new ArrayList<>();
        spacing = ViewUtils.dpToPx(2);
        startX = 0;
        barWidth = ViewUtils.dpToPx(4);
        strokeWidth = ViewUtils.dpToPx(4);
        maxBarHeight = ViewUtils.dpToPx(8);
        scrollOffset = 0;
        enabled = true;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getHeight() / 2 is integer division, so a 51 px view centres at 25; a bar of height 8
        // then runs from 21 to 29, and the round caps add half the stroke width beyond each end.
        float centerY = getHeight() / 2;
        // Each bar is a vertical line centred on the view's middle
        for (int i = 0; i < barHeights.size(); i++) {
            float x = barPositions.get(i);
            canvas.drawLine(x, centerY - barHeights.get(i) / 2, x, centerY + barHeights.get(i) / 2, paint);
        }
    }
}
