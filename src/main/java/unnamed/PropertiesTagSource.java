/*
 * Reads settings from a Properties object under a fixed prefix, both as single values looked up by
 * name and as a map of tags. Every returned string goes through PropertyValues.normalize.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class PropertiesTagSource implements PropertySource {
    public final String prefix;
    public final Properties properties;

    public PropertiesTagSource(String str, Properties properties) {
        this.prefix = str;
        CollectionUtils.requireNonNull(properties, "properties are required");
        this.properties = properties;
    }

    @Override
    public final Map getTags() {
        String f2 = StringAndHashOutlines.concat(new StringBuilder(), this.prefix, "tags", ".");
        HashMap hashMap = new HashMap();
        for (Map.Entry<Object, Object> entry : this.properties.entrySet()) {
            // Entries with a non-String key or value are skipped; the tag name is the key with the
            // combined tags prefix cut off.
            if ((entry.getKey() instanceof String) && (entry.getValue() instanceof String)) {
                String str = (String) entry.getKey();
                if (str.startsWith(f2)) {
                    hashMap.put(str.substring(f2.length()), PropertyValues.normalize((String) entry.getValue()));
                }
            }
        }
        return hashMap;
    }

    @Override
    public final String getProperty(String str) {
        // The name is joined to prefix with no separator added, so prefix must carry its own.
        return PropertyValues.normalize(this.properties.getProperty(this.prefix + str));
    }
}
