/*
 * Keeps a tag map whose methods lock this object, plus a static table from primitive type names to
 * their wrapper classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ScopeContext {

    /**
     * Filled once at class load with the eight Java primitive names; for example, "int" maps to
     * Integer.class.
     */
    public static final HashMap<String, Class<?>> PRIMITIVE_WRAPPERS = new HashMap<>();

    static {
        PRIMITIVE_WRAPPERS.put("boolean", Boolean.class);
        PRIMITIVE_WRAPPERS.put("char", Character.class);
        PRIMITIVE_WRAPPERS.put("byte", Byte.class);
        PRIMITIVE_WRAPPERS.put("short", Short.class);
        PRIMITIVE_WRAPPERS.put("int", Integer.class);
        PRIMITIVE_WRAPPERS.put("long", Long.class);
        PRIMITIVE_WRAPPERS.put("float", Float.class);
        PRIMITIVE_WRAPPERS.put("double", Double.class);
    }

    public ScopeNode head = null;
    public ScopeNode tail = null;
    public final HashMap<String, Object> tags = new HashMap<>();
    public final ArrayList entries = new ArrayList<>();


    /**
     * Removes every tag whose key does not start with "sentry:".
     */
    public synchronized void clearNonSentryTags() {
        // Entries are removed through the iterator, because removing from tags directly during the
        // loop would throw ConcurrentModificationException. Null keys are removed too.
        for (final Iterator<Map.Entry<String, Object>> iterator =
             tags.entrySet().iterator();
             iterator.hasNext(); ) {
            final Map.Entry<String, Object> tag = iterator.next();
            final String key = tag.getKey();

            if (key == null || !key.startsWith("sentry:")) {
                iterator.remove();
            }
        }
    }

    /**
     * Sets a tag.
     *
     * @param key   the key
     * @param value the value
     */
    public synchronized void setTag(String key, Object value) {
        // An existing key is overwritten. Because both methods lock this object, a clear cannot
        // interleave with a put.
        tags.put(key, value);
    }


}
