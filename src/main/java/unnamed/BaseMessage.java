/*
 * Realm-backed record holding a title, description, footer, a list of strings and an enabled flag,
 * read and written through the EntityAccessor overrides. The constructor sets every default
 * through the setters rather than the fields, and a RealmObjectProxy gets its object context
 * injected around those calls.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

public class BaseMessage extends RealmObject implements EntityAccessor {
    public String title;
    public String footer;
    public RealmList<String> items;
    public String description;
    public boolean enabled;

    static {
        // The class initializer creates one Companion instance and discards it; Companion declares
        // no members.
        new Companion();
    }

    public BaseMessage() {
        // A new empty list is made on each construction, so two messages never share the default
        // items list.
        RealmList<String> emptyList = new RealmList<>();
        // proxies are initialized before and after the defaults are set
        boolean isProxy = this instanceof RealmObjectProxy;
        // A proxy gets its object context injected before the defaults and again twice
        // after them.
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The defaults are null for the three strings, the empty list for items and false for
        // enabled; because they go through the setters, a subclass that overrides a setter sees
        // these calls.
        this.setTitle(null);
        this.setDescription(null);
        this.setFooter(null);
        this.setItems(emptyList);
        this.setEnabled(false);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getFooter() {
        return this.footer;
    }

    @Override
    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public RealmList getItems() {
        return this.items;
    }

    @Override
    public void setItems(RealmList items) {
        this.items = items;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {}
}
