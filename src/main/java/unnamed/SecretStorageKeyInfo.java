package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * A secret storage key as the account data describes it: its id (the "m.secret_storage.key.<id>"
 * suffix) and the content of that account data event (algorithm, passphrase parameters, MAC).
 */
public final class SecretStorageKeyInfo {
    public final String id;
    public final Map<String, Object> content;

    public SecretStorageKeyInfo(String id, Map<String, Object> content) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.content = content;
    }

    @Override
    public final String toString() {
        return "SecretStorageKeyInfo(id=" + this.id + ", content=" + this.content + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecretStorageKeyInfo)) {
            return false;
        }
        SecretStorageKeyInfo keyInfo = (SecretStorageKeyInfo) other;
        return Intrinsics.areEqual(this.id, keyInfo.id) && Intrinsics.areEqual(this.content, keyInfo.content);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + (this.content == null ? 0 : this.content.hashCode());
    }
}
