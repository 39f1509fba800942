/*
 * Per-canvas drawing state that forms a chain through parent: clone() makes a child that shares
 * the same Canvas, copies the scale factors and records the count returned by a fresh
 * canvas.save(). saveCount stays -1 on states that were made directly rather than by cloning.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CanvasState implements Cloneable {
    @Nullable
    public final CanvasState parent;
    public int saveCount = -1;
    @NonNull
    public final Canvas canvas;
    public double scaleX = 1.0d;
    public double scaleY = 1.0d;

    public CanvasState(@Nullable CanvasState canvasState, @NonNull Canvas canvas) {
        this.parent = canvasState;
        this.canvas = canvas;
    }

    @Override
    public final CanvasState clone() {
        CanvasState canvasState = new CanvasState(this, this.canvas);
        canvasState.scaleX = this.scaleX;
        canvasState.scaleY = this.scaleY;
        // Cloning saves the canvas as a side effect, so each clone leaves one save on the canvas
        // stack that has to be balanced by restoring to this count.
        canvasState.saveCount = this.canvas.save();
        return canvasState;
    }
}
