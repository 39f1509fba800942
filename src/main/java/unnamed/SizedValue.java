/*
 * Pairs a pixel width and height with a value; the constructor accepts any IndexConstants and
 * casts it unchecked to U.
 */
package unnamed;

import androidx.annotation.Px;

public final class SizedValue<U extends IndexConstants> {
    public final int width;
    public final int height;

    public final U value;

    public SizedValue(@Px int width, @Px int height, IndexConstants value) {
        this.width = width;
        this.height = height;
        this.value = (U) value;
    }
}
