package unnamed;

import io.realm.DynamicRealmObject;
import kotlin.Unit;

/**
 * Writes the given timestamp into the firstTimeSeenLocalTs field, ignoring failures.
 */
public final class FirstTimeSeenMigrationStep implements io.realm.RealmObjectSchema.Function {
	public final long firstSeenTimestamp;

	public FirstTimeSeenMigrationStep(long timestamp) {
		firstSeenTimestamp = timestamp;
	}

	@Override
	public void apply(DynamicRealmObject obj) {
		// Catching Throwable means any failure, including Errors, is dropped and the migration
		// goes on with the next object.
		try {
			obj.setLong("firstTimeSeenLocalTs",
					firstSeenTimestamp
			);
			Unit result = Unit.INSTANCE;
		} catch (Throwable throwable) {
			// Failures are ignored
		}
	}
}
