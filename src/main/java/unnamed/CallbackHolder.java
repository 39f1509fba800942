/*
 * Getter and setter pairs for a record with an id, a name and a label, plus three Realm lists:
 * items, named values and timeline events being sent.
 */
package unnamed;
import io.realm.RealmList;

public interface CallbackHolder {
    void setItems(RealmList<Item> items);

    void setNamedValues(RealmList<NamedValue> values);

    void setLabel(String label);

    void setSendingEvents(RealmList<TimelineEventEntity> events);

    RealmList<Item> getItems();

    void setName(String name);

    String getName();

    RealmList<TimelineEventEntity> getSendingEvents();

    void setId(String str);

    String getId();

    String getLabel();

    RealmList<NamedValue> getNamedValues();

}
