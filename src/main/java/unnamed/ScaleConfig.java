/*
 * Immutable snapshot of six width, height and frame-count bounds copied from a mutable Builder,
 * plus a shared table of six scale factors.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ScaleConfig {
    public static final float[] scales = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public final int maxFrames;
    public final int maxHeight;
    public final int maxWidth;
    public final int minFrames;
    public final int minHeight;
    public final int minWidth;

    public ScaleConfig(@NonNull Builder builder) {
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.minFrames = builder.minFrames;
        this.maxFrames = builder.maxFrames;
    }

    public static final class Builder {
        public int minWidth;
        public int minHeight;
        public int maxWidth;
        public int maxHeight;
        /**
         * The frame bounds default to -1, while the width and height bounds start at 0 as unset
         * int fields.
         */
        public int minFrames = -1;
        public int maxFrames = -1;
    }
}
