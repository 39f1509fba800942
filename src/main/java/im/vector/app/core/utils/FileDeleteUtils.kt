package im.vector.app.core.utils

import timber.log.Timber
import java.io.File

/**
 * Deletes everything inside the directory [root], sub-directories included; [root] itself stays.
 * A file that can't be deleted is logged and skipped. Does disk work: call it off the main thread.
 */
fun deleteAllFiles(root: File) {
    root.listFiles()?.forEach { file ->
        if (!file.deleteRecursively()) {
            Timber.w("## deleteAllFiles() : could not delete ${file.path}")
        }
    }
}
