// Stands in for Snowfall's com.jetradarmobile.snowfall.SnowfallView (com.jetradarmobile.snowfall is not
// served): a View that draws falling snowflakes. Each frame draws the active flakes and posts one move
// step (unnamed/SnowfallUpdater) to a background thread; the view hides itself when none is left.
// Attributes are read through unnamed/SnowfallAttrs, the styleable of the original build.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import unnamed.SnowfallAttrs;
import unnamed.SnowfallUpdater;

public class SnowfallView extends View {
    private static final int DEFAULT_SNOWFLAKES_NUM = 200;
    private static final int DEFAULT_SNOWFLAKE_ALPHA_MIN = 150;
    private static final int DEFAULT_SNOWFLAKE_ALPHA_MAX = 250;
    private static final int DEFAULT_SNOWFLAKE_ANGLE_MAX = 10;
    private static final int DEFAULT_SNOWFLAKE_SIZE_MIN_IN_DP = 2;
    private static final int DEFAULT_SNOWFLAKE_SIZE_MAX_IN_DP = 8;
    private static final int DEFAULT_SNOWFLAKE_SPEED_MIN = 2;
    private static final int DEFAULT_SNOWFLAKE_SPEED_MAX = 8;

    private final int snowflakesNum;
    private final Bitmap snowflakeImage;
    private final int snowflakeAlphaMin;
    private final int snowflakeAlphaMax;
    private final int snowflakeAngleMax;
    private final int snowflakeSizeMinInPx;
    private final int snowflakeSizeMaxInPx;
    private final int snowflakeSpeedMin;
    private final int snowflakeSpeedMax;
    private final boolean snowflakesFadingEnabled;
    private final boolean snowflakesAlreadyFalling;
    private final Random random = new Random();

    /** Created for each new view size; null until the first layout. */
    public Snowflake[] snowflakes;

    private HandlerThread updateThread;
    private Handler updateHandler;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, SnowfallAttrs.SnowfallView);
        try {
            this.snowflakesNum = a.getInt(SnowfallAttrs.SnowfallView_snowflakesNum, DEFAULT_SNOWFLAKES_NUM);
            this.snowflakeImage = toBitmap(a.getDrawable(SnowfallAttrs.SnowfallView_snowflakeImage));
            this.snowflakeAlphaMin = a.getInt(SnowfallAttrs.SnowfallView_snowflakeAlphaMin, DEFAULT_SNOWFLAKE_ALPHA_MIN);
            this.snowflakeAlphaMax = a.getInt(SnowfallAttrs.SnowfallView_snowflakeAlphaMax, DEFAULT_SNOWFLAKE_ALPHA_MAX);
            this.snowflakeAngleMax = a.getInt(SnowfallAttrs.SnowfallView_snowflakeAngleMax, DEFAULT_SNOWFLAKE_ANGLE_MAX);
            this.snowflakeSizeMinInPx = a.getDimensionPixelSize(SnowfallAttrs.SnowfallView_snowflakeSizeMin,
                    Math.round(DEFAULT_SNOWFLAKE_SIZE_MIN_IN_DP * density));
            this.snowflakeSizeMaxInPx = a.getDimensionPixelSize(SnowfallAttrs.SnowfallView_snowflakeSizeMax,
                    Math.round(DEFAULT_SNOWFLAKE_SIZE_MAX_IN_DP * density));
            this.snowflakeSpeedMin = a.getInt(SnowfallAttrs.SnowfallView_snowflakeSpeedMin, DEFAULT_SNOWFLAKE_SPEED_MIN);
            this.snowflakeSpeedMax = a.getInt(SnowfallAttrs.SnowfallView_snowflakeSpeedMax, DEFAULT_SNOWFLAKE_SPEED_MAX);
            this.snowflakesFadingEnabled = a.getBoolean(SnowfallAttrs.SnowfallView_snowflakesFadingEnabled, false);
            this.snowflakesAlreadyFalling = a.getBoolean(SnowfallAttrs.SnowfallView_snowflakesAlreadyFalling, false);
        } finally {
            a.recycle();
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateThread = new HandlerThread("SnowflakesComputations");
        this.updateThread.start();
        this.updateHandler = new Handler(this.updateThread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        this.updateThread.quit();
        this.updateHandler = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Snowflake.Params params = new Snowflake.Params(w, h, this.snowflakeImage, this.snowflakeAlphaMin,
                this.snowflakeAlphaMax, this.snowflakeAngleMax, this.snowflakeSizeMinInPx, this.snowflakeSizeMaxInPx,
                this.snowflakeSpeedMin, this.snowflakeSpeedMax, this.snowflakesFadingEnabled, this.snowflakesAlreadyFalling);
        Snowflake[] created = new Snowflake[this.snowflakesNum];
        for (int i = 0; i < created.length; i++) {
            created[i] = new Snowflake(this.random, params);
        }
        this.snowflakes = created;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == GONE && this.snowflakes != null) {
            for (Snowflake snowflake : this.snowflakes) {
                snowflake.reset(null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || this.snowflakes == null) {
            return;
        }
        boolean anyActive = false;
        for (Snowflake snowflake : this.snowflakes) {
            if (snowflake.isActive()) {
                anyActive = true;
                snowflake.draw(canvas);
            }
        }
        if (!anyActive) {
            setVisibility(GONE);
        } else if (this.updateHandler != null) {
            this.updateHandler.post(new SnowfallUpdater(this));
        }
    }
}
