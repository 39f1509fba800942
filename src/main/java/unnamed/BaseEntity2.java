package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class BaseEntity2 extends RealmObject implements LabelTimestampAccess {

   public String label;
   public Long timestamp;


  public BaseEntity2() {
    // For proxies, the object context is injected around the field reset. The overridable
    // setters run here, before subclass field initializers.
    boolean skipRefs = this instanceof RealmObjectProxy;
    if (skipRefs) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    setLabel(null);
    setTimestamp(null);

    if (skipRefs) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    if (skipRefs) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }


  @Override
  public void setLabel(String label) {
    this.label = label;
  }


    @Override
    public String getLabel() {
        return this.label;
    }

  @Override
  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

    @Override
    public Long getTimestamp() {
        return this.timestamp;
    }
}
