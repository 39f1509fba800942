package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The body last fetched from a URL (e.g. a homeserver's well-known file) and when it was fetched,
 * one row per URL.
 */
public class RawCacheEntity extends RealmObject {
    @PrimaryKey
    public String url;
    public String data;
    public long lastUpdatedTimestamp;

    public RawCacheEntity() {
        this("");
    }

    public RawCacheEntity(String url) {
        this.url = url;
        this.data = "";
    }
}
