// Stands in for Snowfall's com.jetradarmobile.snowfall.Snowflake (com.jetradarmobile.snowfall is not served):
// one falling flake, with a random size, speed, angle and alpha drawn within the view's Params. The
// per-step move is unnamed/SnowfallUpdater.
package com.jetradarmobile.snowfall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Snowflake {

    /** The view's size and the ranges each flake is drawn from. */
    public static class Params {
        public final int parentWidth;
        public final int parentHeight;
        public final Bitmap image;
        public final int alphaMin;
        public final int alphaMax;
        public final int angleMax;
        public final int sizeMinInPx;
        public final int sizeMaxInPx;
        public final int speedMin;
        public final int speedMax;
        public final boolean fadingEnabled;
        public final boolean alreadyFalling;

        public Params(int parentWidth, int parentHeight, Bitmap image, int alphaMin, int alphaMax, int angleMax,
                int sizeMinInPx, int sizeMaxInPx, int speedMin, int speedMax, boolean fadingEnabled,
                boolean alreadyFalling) {
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
            this.image = image;
            this.alphaMin = alphaMin;
            this.alphaMax = alphaMax;
            this.angleMax = angleMax;
            this.sizeMinInPx = sizeMinInPx;
            this.sizeMaxInPx = sizeMaxInPx;
            this.speedMin = speedMin;
            this.speedMax = speedMax;
            this.fadingEnabled = fadingEnabled;
            this.alreadyFalling = alreadyFalling;
        }
    }

    public final Params params;
    private final Random random;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    public int size;
    public int alpha;
    public double x;
    public double y;
    public double speedX;
    public double speedY;
    /** While set, a flake that falls past the bottom starts again from the top. */
    public boolean shouldRecycle = true;
    /** Set when a flake that is not recycled has fallen past the bottom and is parked there. */
    public boolean stopped;

    public Snowflake(Random random, Params params) {
        this.random = random;
        this.params = params;
        this.paint.setColor(Color.rgb(255, 255, 255));
        this.paint.setStyle(Paint.Style.FILL);
        reset(null);
    }

    public Paint getPaint() {
        return this.paint;
    }

    /**
     * Draws a new size, speed, angle and alpha. positionY places the flake; null picks a random height,
     * above the view unless params.alreadyFalling.
     */
    public void reset(Double positionY) {
        this.shouldRecycle = true;
        // Sizes cluster towards the minimum: the absolute value of a Gaussian, cut at three sigma.
        double spread = Math.min(Math.abs(this.random.nextGaussian()) / 3.0, 1.0);
        this.size = this.params.sizeMinInPx + (int) Math.round(spread * (this.params.sizeMaxInPx - this.params.sizeMinInPx));
        if (this.params.image != null) {
            this.bitmap = Bitmap.createScaledBitmap(this.params.image, Math.max(this.size, 1), Math.max(this.size, 1), false);
        }
        // Bigger flakes fall faster.
        int sizeRange = Math.max(this.params.sizeMaxInPx - this.params.sizeMinInPx, 1);
        double speed = (double) (this.size - this.params.sizeMinInPx) / sizeRange
                * (this.params.speedMax - this.params.speedMin) + this.params.speedMin;
        double angle = Math.toRadians(this.random.nextDouble() * this.params.angleMax * (this.random.nextBoolean() ? 1 : -1));
        this.speedX = speed * Math.sin(angle);
        this.speedY = speed * Math.cos(angle);
        this.alpha = this.params.alphaMin + this.random.nextInt(Math.max(this.params.alphaMax - this.params.alphaMin, 0) + 1);
        this.paint.setAlpha(this.alpha);
        this.x = this.random.nextDouble() * this.params.parentWidth;
        if (positionY != null) {
            this.y = positionY;
        } else {
            this.y = this.random.nextDouble() * this.params.parentHeight;
            if (!this.params.alreadyFalling) {
                this.y = this.y - this.params.parentHeight - this.size;
            }
        }
    }

    /** A flake takes part while it is recycled or still inside the view. */
    public boolean isActive() {
        return this.shouldRecycle || (this.y > 0 && this.y < this.params.parentHeight);
    }

    public void draw(Canvas canvas) {
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, (float) this.x, (float) this.y, this.paint);
        } else {
            canvas.drawCircle((float) this.x, (float) this.y, this.size, this.paint);
        }
    }
}
