package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

/**
 * Holds a set of user settings as a Realm object, with the UserSettings accessors stored in
 * differently named fields. userId is stored in title, and email is written to subtitle, which
 * getToken reads back. The options list is both set by observeToken and returned by
 * getEmailObserver. The profile, notifications and data-upload values are stored in router,
 * visible and enabled, and the constructor starts every field through these setters.
 */
public class ViewStateModel extends RealmObject implements UserSettings {
    public String title;
    public RealmList<String> options;
    public Router router;
    public String subtitle;
    public Boolean visible;
    public Boolean enabled;

    @Override
    public String getToken() {
        // Returns what setEmail stored, since both use subtitle.
        return this.subtitle;
    }

    @Override
    public void observeToken(RealmList realmList) {
        // Replaces the list reference instead of copying its elements, so getEmailObserver returns
        // this same list.
        this.options = realmList;
    }

    @Override
    public void setUserId(String str) {
        this.title = str;
    }

    @Override
    public String getUserId() {
        return this.title;
    }

    @Override
    public void setEmail(String str) {
        this.subtitle = str;
    }

    @Override
    public RealmList getEmailObserver() {
        return this.options;
    }

    @Override
    public Router getProfile() {
        return this.router;
    }

    @Override
    public Boolean getNotificationsEnabled() {
        return this.visible;
    }

    @Override
    public void setNotificationsEnabled(Boolean bool) {
        this.visible = bool;
    }

    @Override
    public void setProfile(Router router) {
        this.router = router;
    }

    @Override
    public void setDataUploadEnabled(Boolean bool) {
        this.enabled = bool;
    }

    @Override
    public Boolean getDataUploadEnabled() {
        return this.enabled;
    }

    public ViewStateModel() {
        // Every new instance starts with an empty options list instead of null, while every other
        // field is set to null.
        RealmList<String> realmList = new RealmList<>();
        // Context injection runs only for Realm proxy instances. A plain new ViewStateModel skips
        // it.
        boolean isReferenceable = this instanceof RealmObjectProxy;
        if (isReferenceable) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUserId((String) null);
        setNotificationsEnabled((Boolean) null);
        setDataUploadEnabled((Boolean) null);
        setEmail((String) null);
        setProfile((Router) null);
        observeToken(realmList);
        if (isReferenceable) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isReferenceable) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
