/*
 * Marks a handle released through a volatile flag, so that checkNotReleased throws
 * IllegalStateException once the flag is set.
 */
package unnamed;

public abstract class Releasable {

    public static final class Handle extends Releasable {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
