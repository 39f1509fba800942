/*
 * CryptoBase extension with two empty nested interfaces, Options and Base, and a Callback that
 * receives a Node and the callbacks object.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EncryptionCallbacks extends CryptoBase {

    interface Options {
    }

    interface Base {
    }

    interface Callback<N extends Node> {
        void onEvent(@NonNull Node node, @NonNull EncryptionCallbacks callbacks);
    }
}
