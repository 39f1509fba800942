/*
 * Callbacks for a file transfer: start, selected files, progress, errors and completion. It also
 * has factories that return a task for each item or for each CSV map.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public interface TransferCallbacks {
    CompletableTask createTask(int index, int size, String dataPath, String line);

    void onComplete(int size);

    void onError(int code, String msg);

    void onFilesSelected(List<String> paths);

    void onProgress(int current, int total, String fileName, String filePath);

    CompletableTask onCSV(HashMap cursor);

    void onStart();
}
