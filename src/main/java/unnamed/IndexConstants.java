/*
 * Holds a start index constant of zero, computed once by a static method.
 */
package unnamed;

public interface IndexConstants {
    public static final int START_INDEX = startIndex();

    static int startIndex() {
        return 0;
    }
}
