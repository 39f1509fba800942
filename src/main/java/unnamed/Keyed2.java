package unnamed;

/**
 * Field accessors of RecordEntity, the interface Realm generates for each model class.
 */
public interface Keyed2 {
    String getAuthor();

    Boolean getArchived();

    String getDescription();

    String getSummary();

    String getImage();

    String getTitle();

    String getSubtitle();

    KeyTrust getPayload();

    String getUrl();

    String getPrimaryKey();

    Long getLastModified();

    void setPrimaryKey(String primaryKey);

    void setSubtitle(String subtitle);

    void setLastModified(Long lastModified);

    void setPayload(KeyTrust payload);

    void setSummary(String summary);

    void setAuthor(String author);

    void setArchived(Boolean archived);

    void setDescription(String description);

    void setTitle(String title);

    void setUrl(String url);

    void setImage(String image);
}
