package com.aldatia.base_app.tools;

/**
 * Position and size of a view on the screen, in pixels. The fields are mutable: a fragment that
 * opens over the view (FreeFormTextFragment) moves them into its own coordinates.
 */
public final class Coordinate {
    public int left;
    public int top;
    public int width;
    public int height;

    public Coordinate(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
