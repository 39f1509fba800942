/*
 * Realm model storing a single string exposed through the NamedToken getter and setter; new
 * objects start with an empty string.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class StringValueHolder
   extends RealmObject implements NamedToken {
  public String value;

  public StringValueHolder() {
    super();
    // Managed proxies need their object context injected around field setup
    boolean isProxy = this instanceof RealmObjectProxy;
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Calls the overridable setter rather than assigning the field, so a subclass that overrides
    // setToken also handles this initial value.
    setToken("");
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public void setToken(String value) {
    this.value = value;
  }

  @Override
  public String getToken() {
    return this.value;
  }
}
