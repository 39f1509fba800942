/*
 * Combines several property sources into one. A lookup takes the value from the first source, in
 * list order, that has one. getAllProperties merges every source into one map, and the
 * idle-timeout and proxy-port helpers build on the single-key lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositePropertySource implements PropertySource {
    public final List<PropertySource> sources;

    public CompositePropertySource(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final String getProperty(String key) {
        // Earlier sources win. The result is null only when every source lacks the key, including
        // when the list is empty.
        for (PropertySource propOrNull : this.sources) {
            String result = propOrNull.getProperty(key);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public final Map getAllProperties() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        // Later sources overwrite earlier ones when keys clash, which is the opposite precedence
        // to getProperty.
        for (PropertySource next : this.sources) {
            map.putAll(next.getAllProperties());
        }
        return map;
    }

    public final Long getIdleTimeout() {
        Long l = null;
        // A missing or non-numeric value, for example "5s", gives null rather than an exception.
        String property = getProperty("idle-timeout");
        if (property != null) {
            try {
                l = Long.valueOf(property);
            } catch (NumberFormatException e) {
            }
        }
        return l;
    }

    public final String getProxyPort() {
        String proxyPort = getProperty("proxy.port");
        // Falls back to the string "80" when no source defines the key.
        return proxyPort == null ? "80" : proxyPort;
    }
}
