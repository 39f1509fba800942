/*
 * Realm model holding a key id and a list of key entries, reached through the ChatCallbacks
 * accessors. findMasterKey searches the list for an entry whose usages include the master usage
 * value.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

import java.util.Iterator;

import org.gallarel.android.sdk.internal.crypto.model.KeyUsage;

public class MasterKeyOwner extends RealmObject implements ChatCallbacks {
  public static final class Defaults {}
  
  static {
    new Defaults();
  }
  
  public RealmList<KeyInfoEntity> keys;
  
  public String keyId;
  
  @Override
  public RealmList<KeyInfoEntity> getKeys() {
    return this.keys;
  }
  
  @Override
  public void setKeys(RealmList x) {
    // The list's element type is not checked when it is stored; findMasterKey casts each element
    // only when it reads it.
    this.keys = (RealmList<KeyInfoEntity>)x;
  }
  
  @Override
  public String getKeyId() {
    return this.keyId;
  }
  
  @Override
  public void setKeyId(String x) {
    this.keyId = x;
  }
  
  /**
   * When this is a RealmObjectProxy, realm$injectObjectContext runs before and after the defaults are set. A new
   * instance starts with a null keyId and an empty key list.
   */
  public MasterKeyOwner() {
    boolean bool = this instanceof RealmObjectProxy;
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
    setKeyId(null);
    setKeys(new RealmList());
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
    if (bool)
      ((RealmObjectProxy) this).realm$injectObjectContext(); 
  }
  
  /**
   * Scans in list order and returns the first match, so if several entries carry the master usage
   * the earliest wins. An empty list or no match returns null.
   */
  public final KeyInfoEntity findMasterKey() {
    Iterator iterator = getKeys().iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if (((KeyInfoEntity)item).getUsages().contains(KeyUsage.MASTER.getValue()))
        return (KeyInfoEntity)item; 
    }
    return null;
  }
}
