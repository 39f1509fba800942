/*
 * Realm model that pairs a tag name with an optional Double number, read and written through
 * overridable getters and setters.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for tags which have a tag name and an associated number
 */
public class NumberedTag extends RealmObject implements NumberedTagAccessors {
  public String tagName;
  public Double number;

  @Override
  public String getTagName() {
    return tagName;
  }

  @Override
  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  @Override
  public Double getNumber() {
    return number;
  }

  @Override
  public void setNumber(Double number) {
    this.number = number;
  }

  public NumberedTag() {
    // Delegates with a null number and an empty name, then injects the proxy context again; Realm
    // needs a public no-argument constructor to create instances.
    this(null, "");
    boolean isProxy = this instanceof RealmObjectProxy;
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public NumberedTag(Double number, String tagName) {
    super();
    // A null name is rejected, while the number may be null.
    Intrinsics.checkNotNullParameter(tagName, "tagName");
    // Managed proxies need their object context before the fields are set
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Setters are called instead of writing the fields directly, so a managed proxy subclass can
    // intercept the writes.
    setTagName(tagName);
    setNumber(number);
  }
}
