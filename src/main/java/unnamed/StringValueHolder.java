package unnamed;
import io.realm.RealmObject;

public class StringValueHolder
   extends RealmObject implements NamedToken {
  public String value;

  public StringValueHolder() {
    super();
    // Managed proxies need their object context injected around field setup
    boolean isProxy = this instanceof ManagedObjectProxy;
    if (isProxy) {
      ((ManagedObjectProxy) this).injectObjectContext();
    }
    // The token starts as an empty string, so getToken returns null only after setToken(null).
    setToken("");
    if (isProxy) {
      ((ManagedObjectProxy) this).injectObjectContext();
    }
    if (isProxy) {
      ((ManagedObjectProxy) this).injectObjectContext();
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
