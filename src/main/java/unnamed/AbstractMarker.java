/*
 * Abstract base with one shared anonymous DEFAULT instance and an empty nested Tag interface.
 */
package unnamed;

public abstract class AbstractMarker {
    public static final AbstractMarker DEFAULT = new AbstractMarker() {
    };

    public interface Tag {
    }
}
