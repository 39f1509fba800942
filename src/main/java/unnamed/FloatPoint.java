/*
 * An immutable 2D point of floats with value equality, a readable "(x,y)" form and a static
 * Euclidean distance.
 */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint first, FloatPoint second) {
        double dx = first.x - second.x;
        double dy = first.y - second.y;
        // The differences are widened to double before squaring, and only the final root is
        // narrowed, so (0,0) and (3,4) give 5.0.
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof FloatPoint) && this.x == ((FloatPoint) obj).x && this.y == ((FloatPoint) obj).y) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the float bit patterns, which matches equals on ordinary values: x counts 31 times,
        // y once.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
