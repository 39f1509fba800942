/*
 * Handler that answers every request with an empty result: handle() clears the pending requests
 * and sets an empty entry, and lookup() returns null for any type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

public final class EmptyResponseHandler extends RequestHandler2 {

    @Override
    public final void handle(@NonNull EncryptionCallbacks jsonRequest, @NonNull RequestContext request) {
        request.pendingRequests.clear();
        request.response = new CacheEntry.Entry("", 0, Collections.emptyMap(), null);
    }

    @Nullable
    @Override
    public final ClosedHandler lookup(@NonNull String type) {
        return null;
    }
}
