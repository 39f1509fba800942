/*
 * Holds a name and description pair as a Realm object, exposing them through the
 * NameDescriptionAccessor getters and setters.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NamedValue extends RealmObject implements NameDescriptionAccessor {

	public String name;
	public String description;

	public NamedValue(String name, String description) {
		// proxy instances get their object context injected before use
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// In this class the setters just store the values into the fields.
		setName( name );
		setDescription( description );
	}

	public NamedValue() {
		// Delegating with both values null means a new instance starts with no name and no
		// description.
		this(null, null);
		boolean isProxy = this instanceof RealmObjectProxy;
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public void setDescription(final String description) {
		this.description = description;
	}

}
