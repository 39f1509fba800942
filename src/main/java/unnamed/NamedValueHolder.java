/*
 * Contract for an object whose subtitle, label, title, description, value and nullable Long
 * version can be read and set; the display name can only be read and the owner only set.
 */
package unnamed;

public interface NamedValueHolder {
   String getDisplayName();

   String getSubtitle();

   void setSubtitle(String subtitle);

   String getLabel();

   Long getVersion();

   void setLabel(String label);

   void setDescription(String description);

   void setTitle(String title);

   void setOwner(String owner);

   void setVersion(Long version);

   String getTitle();

   String getDescription();

   void setValue(String value);

   String getValue();
}
