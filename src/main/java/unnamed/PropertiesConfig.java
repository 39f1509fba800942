/*
 * Builds the base configuration from the given properties and an empty string.
 */
package unnamed;

import java.util.Properties;

public final class PropertiesConfig extends BasePropertiesConfig {
    public PropertiesConfig(Properties properties) {
        super("", properties);
    }
}
