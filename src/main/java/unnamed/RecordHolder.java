package unnamed;

import io.realm.RealmList;

/**
 * Field accessors of ResultHolder2, the interface Realm generates for each model class.
 */
public interface RecordHolder {
    RealmList getRecords();

    String getDescription();

    void setCount(int value);

    void setDescription(String value);

    int getCount();

    void setOwner(MasterKeyOwner value);

    MasterKeyOwner getOwner();

    void setRecords(RealmList value);
}
