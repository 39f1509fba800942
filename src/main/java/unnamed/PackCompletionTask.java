/*
 * Completes one asset pack through the j manager. It looks up the pack's holder in the map
 * returned for a one-name PackListCallable and logs an error when the holder is missing or its
 * status is 4, 5 or 6. It then passes the storage entry built from name, version and byte count to
 * c.f when that entry exists, and finally sets the holder's status to 4.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompletionTask implements PackOperation {
    public final com.google.android.play.core.assetpacks.j assetPackManager;
    public final String packName;
    public final int packVersion;
    public final long bytes;

    public PackCompletionTask(com.google.android.play.core.assetpacks.j assetPackManager, String packName, int packVersion, long bytes) {
        this.assetPackManager = assetPackManager;
        this.packName = packName;
        this.packVersion = packVersion;
        this.bytes = bytes;
    }

    @Override
    public final Object execute(){
        com.google.android.play.core.assetpacks.j assetPackManager = this.assetPackManager;
        String packName = this.packName;
        int packVersion = this.packVersion;
        long bytes = this.bytes;
        assetPackManager.getClass();
        List<String> packNames = Arrays.asList(new String[]{packName});
        // The result is cast to a Map and read by pack name, so a pack missing from it leaves
        // holder null.
        PackStateHolder holder = (PackStateHolder) ((Map) assetPackManager.b(new PackListCallable(assetPackManager, packNames))).get(packName);
        if (holder != null) {
            int status = holder.details.status;
            // Statuses 4, 5 and 6 log the same message as a missing pack, but nothing aborts, and
            // the steps below still run.
            if (status == 5 || status == 6 || status == 4) {
                com.google.android.play.core.assetpacks.j.a.log(6,
                        String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
            }
        } else {
            com.google.android.play.core.assetpacks.j.a.log(6,
                    String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }
        com.google.android.play.core.assetpacks.c storage = assetPackManager.a_4;
        if (storage.d(packName, packVersion, bytes).exists()) {
            // d is called again with the same arguments rather than reusing the entry already
            // checked above.
            com.google.android.play.core.assetpacks.c.f(storage.d(packName, packVersion, bytes));
        }
        // Status 4 is written only when a holder exists; the task returns null either way.
        if (holder != null) {
            holder.details.status = 4;
        }
        return null;
    }
}
