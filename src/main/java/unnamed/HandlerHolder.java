/*
 * Holds a Handler and a ResultCallback copied once from a Builder.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

public final class HandlerHolder {
    public final Handler handler;
    public final ResultCallback callbacks;

    public HandlerHolder(@NonNull Builder builder) {
        this.handler = builder.handler;
        this.callbacks = builder.callbacks;
    }
}
