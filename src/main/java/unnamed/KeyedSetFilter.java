/*
 * For each outer key, keeps the values of those inner entries whose keys appear in the given
 * names.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyedSetFilter {

    public final Map<String, Map<String, String>> mappings;

    public KeyedSetFilter(Map<String, Map<String, String>> mappings) {
        this.mappings = mappings;
    }

    /**
     * Every outer key appears in the result, with an empty set when nothing matches, and duplicate
     * values collapse into one. Example: {a:{x:1,y:2}} with names [x] gives {a:{1}}.
     */
    public final HashMap<String, Set<String>> filterMappings(Collection<String> names) {
        final HashMap<String, Set<String>> keys = new HashMap<>();
        for (final String key : this.mappings.keySet()) {
            Set<String> set2;
            if (!this.mappings.containsKey(key)) {
                set2 = Collections.emptySet();
            } else {
                final HashSet<String> set3 = new HashSet<>();
                for (final Map.Entry<String, String> entry : this.mappings.get(key).entrySet()) {
                    if (names.contains(entry.getKey())) {
                        set3.add(entry.getValue());
                    }
                }
                // Each result set is wrapped as unmodifiable, though the returned map itself can
                // still be changed.
                set2 = Collections.unmodifiableSet((Set<String>)set3);
            }
            keys.put(key, set2);
        }
        return keys;
    }
}
