/*
 * Pairs a target file with a sibling ".part" file in the same directory. On construction it logs
 * through Timber when either file already exists: a warning for the target, a debug note for a
 * leftover part file. Nothing is created, deleted or moved here.
 */
package unnamed;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AtomicFileCreator {
    public final File targetFile;
    public final File partFile;

    public AtomicFileCreator(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.targetFile = file;
        // For /data/x/img.png the part file is /data/x/img.png.part; if getParentFile() is null
        // for a bare name, File resolves the child name on its own.
        this.partFile = new File(file.getParentFile(), file.getName() + ".part");
        if (file.exists()) {
            String substring = StringBuilderFactory.create("## AtomicFileCreator: target file ").append(file.getPath()).append(" exists, it should not happen.").toString();
            Object[] objArr = new Object[0];
            Timber.Forest.w(substring, objArr);
        }
        if (this.partFile.exists()) {
            String substring2 = StringBuilderFactory.create("## AtomicFileCreator: discard aborted part file ").append(partFile.getPath()).toString();
            Object[] objArr = new Object[0];
            Timber.Forest.d(substring2, objArr);
        }
    }
}
