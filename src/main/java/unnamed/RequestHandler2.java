/*
 * Declares a handler that looks up a possibly absent closed handler by string and handles request
 * data with encryption callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RequestHandler2 {
    @Nullable
    public abstract ClosedHandler lookup(@NonNull String str);

    public abstract void handle(@NonNull EncryptionCallbacks encryptionCallbacks, @NonNull RequestData requestData);
}
