/*
 * Clock that reads wall-clock milliseconds since the epoch from the JVM.
 */
package unnamed;

public final class SystemClock2
implements Clock {
    @Override
    public final long getCurrentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }
}
