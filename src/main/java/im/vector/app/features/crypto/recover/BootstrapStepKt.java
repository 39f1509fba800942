/*
 * Holds one extension function that reports whether a backup-secret migration step works from a
 * key.
 */
package im.vector.app.features.crypto.recover;

import kotlin.jvm.internal.Intrinsics;

public final class BootstrapStepKt {
  public static final boolean useKey(BootstrapStep.GetBackupSecretForMigration step) {
    Intrinsics.checkNotNullParameter(step, "<this>");
    // Only the GetBackupSecretPassForMigration subtype carries a useKey flag, and its value is
    // read; any other step counts as true.
    return (step instanceof BootstrapStep.GetBackupSecretPassForMigration) ? ((BootstrapStep.GetBackupSecretPassForMigration) step).getUseKey() : true;
  }
}
