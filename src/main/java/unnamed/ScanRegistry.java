/*
 * Interface for a scan service: state lookup by an int policy, a set of tags, registration of
 * RecordSource callbacks, and starting a scan from a ScanRequest.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ScanRegistry {
    @NonNull
    CompletableTask getState(int policy);

    @NonNull
    Set<String> getTags();

    void addCallback(@NonNull RecordSource cb);

    void removeCallback(@NonNull RecordSource cb);

    CompletableTask startScan(@NonNull ScanRequest request);
}
