package unnamed;

import java.util.List;

/**
 * The checked form of a ConfigSource, built by ConfigSource.ConfigFactory.create only when the
 * transaction id, the title and the ids are all present and non-empty.
 */
public final class SourceConfig {
    public final String transactionId;
    public final String title;
    public final List<String> ids;

    public SourceConfig(String transactionId, String title, List<String> ids) {
        this.transactionId = transactionId;
        this.title = title;
        this.ids = ids;
    }
}
