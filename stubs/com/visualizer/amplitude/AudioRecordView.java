// Stands in for AudioRecordView's com.visualizer.amplitude.AudioRecordView (JitPack only, not served): a
// View drawing the recorded amplitudes as a row of vertical chunks. update() adds one chunk per
// amplitude sample and drops the oldest once the row is full; recreate() clears it for a new recording.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class AudioRecordView extends View {
    /** Largest value MediaRecorder.getMaxAmplitude() reports in practice; louder samples are capped. */
    private static final float MAX_REPORTABLE_AMP = 22760f;
    private static final float CHUNK_WIDTH_DP = 2f;
    private static final float CHUNK_SPACE_DP = 1f;
    private static final float CHUNK_MIN_HEIGHT_DP = 3f;

    private final float chunkWidth;
    private final float chunkSpace;
    private final float chunkMinHeight;
    private final Paint chunkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Float> chunkHeights = new ArrayList<>();

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.chunkWidth = CHUNK_WIDTH_DP * density;
        this.chunkSpace = CHUNK_SPACE_DP * density;
        this.chunkMinHeight = CHUNK_MIN_HEIGHT_DP * density;
        this.chunkPaint.setColor(Color.RED);
        this.chunkPaint.setStrokeWidth(this.chunkWidth);
        this.chunkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a chunk for one amplitude sample (0 to MAX_REPORTABLE_AMP), scaled to the view height. */
    public void update(int fft) {
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float height = Math.min(fft, MAX_REPORTABLE_AMP) / MAX_REPORTABLE_AMP * maxHeight;
        this.chunkHeights.add(Math.max(this.chunkMinHeight, Math.min(height, maxHeight)));
        int capacity = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / (this.chunkWidth + this.chunkSpace));
        while (this.chunkHeights.size() > Math.max(capacity, 0)) {
            this.chunkHeights.remove(0);
        }
        invalidate();
    }

    /** Clears all chunks. */
    public void recreate() {
        this.chunkHeights.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + this.chunkWidth / 2f;
        for (float height : this.chunkHeights) {
            canvas.drawLine(x, centerY - height / 2f, x, centerY + height / 2f, this.chunkPaint);
            x += this.chunkWidth + this.chunkSpace;
        }
    }
}
