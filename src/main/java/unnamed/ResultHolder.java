/*
 * Immutable pair of a request and a nullable error, handed over as an ImageResource.Callback.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ResultHolder implements ImageResource.Callback {
    public final uc request;
    @Nullable
    public final i6 error;

    public ResultHolder(uc request, @Nullable i6 error) {
        this.request = request;
        this.error = error;
    }
}
