/*
 * Asset pack service callback whose task result is a chunk's ParcelFileDescriptor.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ChunkFileDescriptorCallback extends AssetPackServiceCallback<ParcelFileDescriptor> {
    public ChunkFileDescriptorCallback(com.google.android.play.core.assetpacks.a service, MultiBackend oidMarshaller) {
        super(service, oidMarshaller);
    }

    @Override
    public final void onResult(Bundle extraArgs, Bundle result) throws RemoteException {
        super.onResult(extraArgs, result);
        // The base handling runs first; the descriptor is then taken from extraArgs, not from
        // result, under "chunk_file_descriptor" and set on taskSource.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) extraArgs.getParcelable("chunk_file_descriptor");
        this.taskSource.setResult(descriptor);
    }
}
