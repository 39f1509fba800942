package unnamed;

/**
 * The accessors of SessionInfo that Realm's generated proxy overrides to read and write its row.
 */
public interface SettingsRecord {
    void setOptionalFlag(Boolean optionalFlag);
    Boolean getOptionalFlag();
    String getLabel();
    boolean isActive();
    void setName(String name);
    String getName();
    void setStatus(BaseEntity2 status);
    void setActive(boolean active);
    BaseEntity2 getStatus();
    void setLabel(String label);
}
