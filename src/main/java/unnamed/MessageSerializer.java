/*
 * Handles Token events by passing the visitor, the token's text and raw fields, and the token
 * itself to EncryptionSerializer.appendBlock.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MessageSerializer implements EncryptionCallbacks.Callback<Token> {

    @Override
    public final void onEvent(@NonNull Token tag, @NonNull EncryptionCallbacks visitor) {
        EncryptionSerializer.appendBlock(visitor, tag.text, tag.raw, tag);
    }

}
