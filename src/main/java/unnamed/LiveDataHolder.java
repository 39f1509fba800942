package unnamed;
import io.realm.RealmList;

/**
 * Getter and setter pair for a replaceable RealmList of HeldValue.
 */
public interface LiveDataHolder {
    RealmList<HeldValue> getLiveData();
    void setLiveData(RealmList<HeldValue> liveData);
}
