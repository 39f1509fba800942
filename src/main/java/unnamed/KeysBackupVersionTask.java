/*
 * Declares a task that takes a backup version string and produces KeysBackupData. Its Params type
 * is a value holder whose equality, hash code and text form all derive from that one version
 * field, so two Params with the same version are interchangeable.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData;
import org.gallarel.android.sdk.internal.task.Task;

/** Task that takes a key backup version and yields the keys backup data. */
public interface KeysBackupVersionTask extends Task<KeysBackupVersionTask.Params, KeysBackupData> {
  final class Params {
    public final String version;

    public Params(String version) {
      // Rejecting null here lets hashCode call version.hashCode without a null check.
      Intrinsics.checkNotNullParameter(version, "version");
      this.version = version;
    }

    @Override
    public final String toString() {
      // Produces text of the form Params(version=...) with the version string inside the
      // parentheses.
      return StringBuildUtils.appendStringAndChar(
          StringBuilderFactory.create("Params(version="), version, ')');
    }

    @Override
    public final int hashCode() {
      return this.version.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Params)) {
        return false;
      } else {
        Params params = (Params)other;
         
        // Intrinsics.areEqual is a null-safe equals; the result depends only on version.
        if (!Intrinsics.areEqual(this.version, params.version)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }
}
