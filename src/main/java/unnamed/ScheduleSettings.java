/*
 * Realm model with an answer string, a score, a skipped flag, a timestamp and two string lists,
 * all read and written through the ScheduleSettingsContract accessors.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

public class ScheduleSettings extends RealmObject implements ScheduleSettingsContract {
  public String answer;
  
  public RealmList<String> extras;
  
  public RealmList<String> options;
  
  public int score;
  
  public boolean skipped;
  
  public long timestamp;
  
  @Override
  public RealmList<String> getOptions() {
    return this.options;
  }
  
  @Override
  public void setOptions(RealmList x) {
    // The element type of the incoming list is not checked when it is stored.
    this.options = (RealmList<String>)x;
  }
  
  @Override
  public RealmList<String> getExtras() {
    return this.extras;
  }
  
  @Override
  public void setExtras(RealmList x) {
    this.extras = (RealmList<String>)x;
  }
  
  /**
   * Defaults are set through the setters rather than the fields, so a subclass that overrides
   * them, such as a RealmObjectProxy, receives the values. For a proxy, realm$injectObjectContext
   * runs before and after. A new plain instance has an empty answer, score 0, skipped false,
   * timestamp 0 and two empty lists.
   */
  public ScheduleSettings() {
    boolean bool = this instanceof RealmObjectProxy;
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
    setAnswer("");
    setScore(0);
    setSkipped(false);
    setTimestamp(0L);
    setOptions(new RealmList());
    setExtras(new RealmList());
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
  }
  
  @Override
  public String getAnswer() {
    return this.answer;
  }
  
  @Override
  public void setAnswer(String x) {
    this.answer = x;
  }
  
  @Override
  public int getScore() {
    return this.score;
  }
  
  @Override
  public void setScore(int x) {
    this.score = x;
  }
  
  @Override
  public boolean isSkipped() {
    return this.skipped;
  }
  
  @Override
  public void setSkipped(boolean x) {
    this.skipped = x;
  }
  
  @Override
  public long getTimestamp() {
    return this.timestamp;
  }
  
  @Override
  public void setTimestamp(long x) {
    this.timestamp = x;
  }
}
