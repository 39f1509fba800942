package unnamed;

import io.realm.RealmList;

/**
 * Field accessors of BaseMessage, the interface Realm generates for each model class.
 */
public interface EntityAccessor {
    String getTitle();

    void setTitle(String title);

    String getFooter();

    void setFooter(String footer);

    RealmList getItems();

    void setItems(RealmList items);

    String getDescription();

    void setDescription(String description);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
