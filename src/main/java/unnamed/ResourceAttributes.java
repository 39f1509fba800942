/*
 * Exposes an id string and a map of attributes keyed by String.
 */
package unnamed;

import java.util.Map;

public interface ResourceAttributes {
    String getId();

    Map<String, ?> getAttributes();
}
