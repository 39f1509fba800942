/*
 * Realm-persisted record of one homeserver session: the connection config as JSON, client secret,
 * session timeout, user and device ids, an encryption flag and a push key. The full constructor
 * requires the JSON and the secret to be non-null, injects the Realm object context when the
 * instance is a RealmObjectProxy, and only then assigns each field through its setter. The no-arg
 * constructor fills in empty strings, 0, null and false.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

public class HomeserverConfig extends RealmObject implements HomeserverConnectionConfigFields {
   public String clientSecret;
   public String deviceId;
   public boolean encrypted;
   public String homeServerConnectionConfigJson;
   public String pushKey;
   public int sessionTimeout;
   public String userId;

   public HomeserverConfig() {
      // Empty strings rather than null go to the two checked parameters, so the null checks in the
      // other constructor pass.
      this("", "", 0, null, null, false, null);
      boolean referenceable = this instanceof RealmObjectProxy;
      if (referenceable) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

      if (referenceable) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

   }

   public HomeserverConfig(String homeServerConnectionConfigJson, String clientSecret, int sessionTimeout, String userId, String deviceId, boolean encrypted, String pushKey) {
      // Only these two are checked; userId, deviceId and pushKey accept null.
      Intrinsics.checkNotNullParameter(homeServerConnectionConfigJson, "homeServerConnectionConfigJson");
      Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
      // realm$injectObjectContext runs before any field is assigned.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

      // Assignment goes through the public setters rather than the fields, so a subclass that
      // overrides the setters sees every value.
      this.setHomeServerConnectionConfigJson(homeServerConnectionConfigJson);
      this.setClientSecret(clientSecret);
      this.setSessionTimeout(sessionTimeout);
      this.setUserId(userId);
      this.setDeviceId(deviceId);
      this.setEncrypted(encrypted);
      this.setPushKey(pushKey);
   }

   @Override
   public void setClientSecret(String clientSecret) {
      this.clientSecret = clientSecret;
   }

   @Override
   public int getSessionTimeout() {
      return this.sessionTimeout;
   }

   @Override
   public String getClientSecret() {
      return this.clientSecret;
   }

   @Override
   public String getHomeServerConnectionConfigJson() {
      return this.homeServerConnectionConfigJson;
   }

   @Override
   public void setSessionTimeout(int sessionTimeout) {
      this.sessionTimeout = sessionTimeout;
   }

   @Override
   public String getDeviceId() {
      return this.deviceId;
   }

   @Override
   public void setEncrypted(boolean encrypted) {
      this.encrypted = encrypted;
   }

   @Override
   public void setHomeServerConnectionConfigJson(String homeServerConnectionConfigJson) {
      this.homeServerConnectionConfigJson = homeServerConnectionConfigJson;
   }

   @Override
   public String getUserId() {
      return this.userId;
   }

   @Override
   public void setUserId(String userId) {
      this.userId = userId;
   }

   @Override
   public String getPushKey() {
      return this.pushKey;
   }

   @Override
   public void setPushKey(String pushKey) {
      this.pushKey = pushKey;
   }

   @Override
   public boolean isEncrypted() {
      return this.encrypted;
   }

   @Override
   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }
}
