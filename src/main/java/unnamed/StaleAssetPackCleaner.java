/*
 * Runnable that walks the pack directories listed by asset pack storage c. For each directory
 * whose stored version differs from the value given by a_6.a(), it places a stale.tmp marker in
 * that version's subfolder. It then calls c.a on the directory and on each of its children.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class StaleAssetPackCleaner implements Runnable {
    public final com.google.android.play.core.assetpacks.c assetPackStorage;

    public StaleAssetPackCleaner(com.google.android.play.core.assetpacks.c assetPackStorage) {
        this.assetPackStorage = assetPackStorage;
    }

    @Override
    public final void run() {
        ArrayList arrayList = (ArrayList) this.assetPackStorage.c();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            File file = (File) obj;
            // listFiles returns null when the path is not a directory or cannot be read, so such
            // entries are skipped entirely.
            if (file.listFiles() != null) {
                com.google.android.play.core.assetpacks.c.a(file);
                // The version from b(file, false) also names the subfolder that receives the
                // marker; for example, version 7 gives the file 7/stale.tmp inside the pack
                // directory.
                long version = com.google.android.play.core.assetpacks.c.b(file, false);
                if (this.assetPackStorage.a_6.a() != version) {
                    File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");
                    try {
                        file2.createNewFile();
                    } catch (IOException e) {
                        // Failing to create the marker is only logged, and processing continues
                        // with the child calls and the next directory.
                        com.google.android.play.core.assetpacks.c.a.d(6, "Could not write staleness marker.", new Object[0]);
                    }
                }
                for (File child : file.listFiles()) {
                    com.google.android.play.core.assetpacks.c.a(child);
                }
            }
        }
    }
}
