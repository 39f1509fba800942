/*
 * Realm model record keyed by a string primary key. It holds nullable text fields, an archived
 * flag, a KeyTrust payload and a last-modified time, all read and written through the Keyed2
 * getter and setter pairs. Construction resets every field to null through the setters. When the
 * instance is a RealmObjectProxy, the object context is injected before and after that work.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

public class RecordEntity extends RealmObject implements Keyed2 {
    public String author;
    public Boolean archived;
    public String description;
    public String summary;
    public String image;
    public String title;
    public String subtitle;
    public KeyTrust payload;

    public String url;


    public String primaryKey;
    public Long lastModified;

    static {
        new Companion();
    }

    /**
     * defaultsMask bits choose defaults; only bit 0 is read here, and it replaces the given key
     * with the empty string.
     */
    public RecordEntity(String primaryKey, int defaultsMask) {
        // Bit 0 of the mask selects the default primary key
        if ((defaultsMask & 1) != 0) {
            primaryKey = "";
        }
        // With bit 0 clear, a null primaryKey throws here before any field is written.
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        // Managed proxies set up their state before any field is written
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than straight into the fields, so a subclass
        // overriding the setters sees every initial value.
        setPrimaryKey(primaryKey);
        setAuthor(null);
        setDescription(null);
        setSummary(null);
        setArchived(null);
        setImage(null);
        setTitle(null);
        setSubtitle(null);
        setUrl(null);
        setPayload(null);
        setLastModified(null);
        // Injected again once all setters have run, so a proxy's context is set after
        // initialisation as well as before it.
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 2047 has bit 0 set (2047 & 1 = 1), so the null key is replaced by the empty string and the
     * not-null check passes.
     */
    public RecordEntity() {
        this(null, 2047);
        // For proxies this is the third injection, after the two inside the delegated constructor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public Boolean getArchived() {
        return archived;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public KeyTrust getPayload() {
        return payload;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getPrimaryKey() {
        return this.primaryKey;
    }

    @Override
    public Long getLastModified() {
        return lastModified;
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public void setPayload(KeyTrust payload) {
        this.payload = payload;
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setImage(String image) {
        this.image = image;
    }

    public static final class Companion {}
}
