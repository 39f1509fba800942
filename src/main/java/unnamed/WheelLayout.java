/*
 * Immutable layout numbers for a wheel item; totalSize is size plus padding, so size 40 with
 * padding 8 gives 48.
 */
package unnamed;

public final class WheelLayout {
    public final int offset;
    public final int size;
    public final int padding;
    public final int requestCode;
    public final int totalSize;

    public WheelLayout(int requestCode, int size, int padding, int offset) {
        this.requestCode = requestCode;
        this.offset = offset;
        this.size = size;
        this.padding = padding;
        this.totalSize = size + padding;
    }
}
