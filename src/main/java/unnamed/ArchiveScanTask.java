/*
 * Adapts ArchiveScanner to the ArchiveHandler interface. The constructor stores the owning
 * scanner, a file set, a processed set and a cancellation flag, and scanArchive passes the stored
 * file set and the caller's collected set to the owner's scan together with a ScanListener bound
 * to this task.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class ArchiveScanTask implements ArchiveHandler {
    public final FileSetRef fileSet;
    public final ArchiveScanner owner;
    public final Set processed;
    public final AtomicBoolean cancelled;

    public ArchiveScanTask(ArchiveScanner params, FileSetRef fileSet, HashSet processed, AtomicBoolean cancelled) {
        this.owner = params;
        this.fileSet = fileSet;
        this.processed = processed;
        this.cancelled = cancelled;
    }

    /**
     * The archive argument is not read here; what gets scanned comes only from the stored file
     * set.
     */
    @Override
    public void scanArchive(ZipFile archive, HashSet collected) throws IOException {
        this.owner.scan(this.fileSet, collected, new ScanListener(this));
    }
}
