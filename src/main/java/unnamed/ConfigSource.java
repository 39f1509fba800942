/*
 * Source that can build a SourceConfig from its transaction id, title and ids.
 * ConfigFactory.create returns null when any of them is missing or empty.
 */
package unnamed;

import java.util.List;

public interface ConfigSource extends Buildable<SourceConfig> {

    String getTitle();

    List<String> getIds();

    final class ConfigFactory {

        // Builds a config only when key, title and ids are all present and non-empty.
        public static SourceConfig create(final ConfigSource configSource) {
            // The transaction id becomes the config key; a null or empty id stops creation before
            // the other getters run.
            final String key = configSource.getTransactionId();
            if (key == null || key.length() == 0) {
                return null;
            }

            final String title = configSource.getTitle();
            if (title == null || title.length() == 0) {
                return null;
            }

            final List<String> ids = configSource.getIds();
            if (ids == null || ids.isEmpty()) {
                return null;
            }

            return new SourceConfig(key, title, ids);
        }

    }

}
