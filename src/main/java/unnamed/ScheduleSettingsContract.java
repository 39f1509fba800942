package unnamed;
import io.realm.RealmList;

/**
 * The accessors of ScheduleSettings that Realm's generated proxy overrides to read and write its row.
 */
public interface ScheduleSettingsContract {
    RealmList<String> getOptions();
    void setOptions(RealmList x);
    RealmList<String> getExtras();
    void setExtras(RealmList x);
    String getAnswer();
    void setAnswer(String x);
    int getScore();
    void setScore(int x);
    boolean isSkipped();
    void setSkipped(boolean x);
    long getTimestamp();
    void setTimestamp(long x);
}
