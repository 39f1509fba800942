/*
 * A Realm-persisted record with a name, label, status, optional flag and active flag, read and
 * written through the SettingsRecord getters and setters. The constructor sets its defaults
 * through the setters, so any subclass that overrides them receives those values.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SessionInfo extends RealmObject implements SettingsRecord {
	public Boolean optionalFlag;
	public String name;
	public BaseEntity2 status;
	public boolean active;
	public String label;

	static {
		new Defaults();
	}

	public static final class Defaults {
	}

	public SessionInfo() {
		// Managed proxies get their context injected around the field setup
		boolean isProxy = this instanceof RealmObjectProxy;
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		// Name, label, flag and status start null and active starts false; the boxed optionalFlag
		// may stay null, unlike the primitive active.
		this.setName(null);
		this.setLabel(null);
		this.setOptionalFlag(null);
		this.setActive(false);
		this.setStatus(null);

		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public void setOptionalFlag(Boolean optionalFlag) {
		this.optionalFlag = optionalFlag;
	}

	@Override
	public Boolean getOptionalFlag() {
		return optionalFlag;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setStatus(BaseEntity2 status) {
		this.status = status;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public BaseEntity2 getStatus() {
		return status;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}
}
