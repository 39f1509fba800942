package unnamed;

import java.util.List;

/**
 * The checked form of a Draft, built by Draft.DraftBuilder.build only when every value is present
 * and non-empty.
 */
public final class ValidatedRecord {
    public final String transactionId;
    public final String category;
    public final String owner;
    public final String region;
    public final List<String> tags;
    public final String url;

    public ValidatedRecord(String transactionId, String category, String owner, String region, List<String> tags, String url) {
        this.transactionId = transactionId;
        this.category = category;
        this.owner = owner;
        this.region = region;
        this.tags = tags;
        this.url = url;
    }
}
