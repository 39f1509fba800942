/*
 * Asks the asset pack service for a file descriptor of one chunk of a slice. execute packs the
 * session id, module name, slice id and chunk number into a Bundle and makes the remote call. The
 * call passes a new ChunkFileDescriptorCallback built around the same callback, so a successful
 * result reaches callback through that object rather than from execute. If the call throws
 * RemoteException, the request is logged and callback fails instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ChunkFileDescriptorTask extends AsyncTask {
    public final com.google.android.play.core.assetpacks.a assetPackManager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final MultiBackend callback;

    public ChunkFileDescriptorTask(com.google.android.play.core.assetpacks.a assetPackManager, MultiBackend delegate, int sessionId, String moduleName, String sliceId, int chunkNumber, MultiBackend callback) {
        // delegate goes to the AsyncTask base; callback is the object that receives this request's
        // outcome.
        super(delegate);
        this.assetPackManager = assetPackManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            // These four entries are the whole request payload sent by the remote call below.
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            this.assetPackManager.a_9.a_4.getChunkFileDescriptor(this.assetPackManager.a_7, bundle, com.google.android.play.core.assetpacks.a.h(), new ChunkFileDescriptorCallback(this.assetPackManager, this.callback));
        } catch (RemoteException e) {
            // The request's identifiers fill the log format string, and the RemoteException is
            // then wrapped so that callback.fail receives a RuntimeException.
            com.google.android.play.core.assetpacks.a.a.d(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId)});
            this.callback.fail(new RuntimeException(e));
        }
    }
}
