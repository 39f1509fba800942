/*
 * Holds one insertion-ordered LinkedHashMap, created empty with each instance and never replaced.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCache {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
