/*
 * Turns a previous ChangeSet into an updated one in one of two ways chosen by mode, copying the
 * session's tags, splits, modules and languages unchanged.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallException;

public final class StatusCodeMapper implements Transformer2 {
    // 0: move the matching session to status 7; otherwise: status 6 with statusCode as error code
    public final int mode;
    public final int statusCode;

    public StatusCodeMapper(int statusCode) {
        this.mode = 0;
        this.statusCode = statusCode;
    }

    public StatusCodeMapper(int statusCode, int variant) {
        this.mode = 1;
        this.statusCode = statusCode;
    }

    @Override
    public UpdateResult transform(ChangeSet previous) {
        if (this.mode != 0) {
            // In the non-zero mode a null previous yields null; otherwise the copy gets status 6
            // and statusCode as its error code.
            int errorCode = this.statusCode;
            int unusedMarker = InstallConstants.marker;
            if (previous == null) {
                return null;
            }
            return ChangeSet.create(previous.getSessionId(), 6, errorCode, previous.getTags(), previous.getSplits(), previous.getModules(), previous.getLanguages());
        }
        // Mode 0 treats statusCode as a session id: 42 against session 42 in status 2 gives status
        // 7 with its error code kept, while status 3, another id or a null previous throws
        // SplitInstallException(-3).
        if (previous != null && this.statusCode == previous.getSessionId()) {
            int currentStatus = previous.getStatus();
            if (
                    currentStatus == 1 ||
                            currentStatus == 2 ||
                            currentStatus == 8 ||
                            currentStatus == 9 ||
                            currentStatus == 7
            ) {
                return ChangeSet.create(this.statusCode, 7, previous.getErrorCode(), previous.getTags(), previous.getSplits(), previous.getModules(), previous.getLanguages());
            }
        }

        throw new SplitInstallException(-3);
    }
}
