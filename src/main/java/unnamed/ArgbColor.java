/*
 * Wraps one packed ARGB int in an immutable value and predefines named colors from
 * android.graphics.Color, with DEFAULT_TEXT and ERROR as aliases of BLACK and RED.
 */
package unnamed;

import android.graphics.Color;

public final class ArgbColor {
    public static final ArgbColor BLACK = new ArgbColor(Color.BLACK);
    public static final ArgbColor BLUE = new ArgbColor(Color.BLUE);
    public static final ArgbColor CYAN = new ArgbColor(Color.parseColor("cyan"));
    public static final ArgbColor DEFAULT_TEXT;
    public static final ArgbColor ERROR;
    public static final ArgbColor GREEN = new ArgbColor(Color.GREEN);
    public static final ArgbColor MAGENTA = new ArgbColor(Color.parseColor("magenta"));
    public static final ArgbColor RED = new ArgbColor(Color.RED);
    public static final ArgbColor WHITE = new ArgbColor(Color.WHITE);
    public static final ArgbColor YELLOW = new ArgbColor(Color.parseColor("yellow"));
    public final int argb;

    static {
        // Static initializers run in textual order, so BLACK and RED are already set here, and
        // DEFAULT_TEXT and ERROR end up as the very same instances.
        ArgbColor argbColor = BLACK;
        DEFAULT_TEXT = argbColor;
        ERROR = RED;
    }

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public ArgbColor(int red, int green, int blue) {
        this(Color.rgb(red, green, blue));
    }

    /**
     * Scales each 0–1 channel to 0–255 and adds 0.5 before truncation to round to nearest: 0.5f
     * gives 127.5 + 0.5 = 128. Inputs outside 0–1 are not clamped here.
     */
    public ArgbColor(float red, float green, float blue) {
        this((int) ((red * 255.0f) + 0.5f), (int) ((green * 255.0f) + 0.5f), (int) ((blue * 255.0f) + 0.5f));
    }
}
