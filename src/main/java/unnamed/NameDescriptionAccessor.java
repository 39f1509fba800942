package unnamed;

/**
 * The accessors of NamedValue that Realm's generated proxy overrides to read and write its row.
 */
public interface NameDescriptionAccessor {
    String getDescription();
    String getName();
    void setName(final String name);
    void setDescription(final String description);
}
