/*
 * Value that pairs encrypted event content with its event type. equals and hashCode cover both
 * fields; the content must be non-null and the type may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EncryptEventContentResult {
    public final Map<String, Object> eventContent;
    public final String eventType;

    public EncryptEventContentResult(Map<String, Object> eventContent, String eventType) {
        // Null content is rejected up front, which lets hashCode call eventContent.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(eventContent, "eventContent");
        this.eventContent = eventContent;
        this.eventType = eventType;
    }

    @Override
    public final String toString() {
        // toString prints the class name as MXEncryptEventContentResult, not as this class's own
        // name.
        return StringBuildUtils.appendStringAndChar(StringBuilderFactory.create("MXEncryptEventContentResult(eventContent=").append(this.eventContent).append(", eventType="), this.eventType, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EncryptEventContentResult)) {
                return false;
            } else {
                EncryptEventContentResult result = (EncryptEventContentResult) other;
                if (!Intrinsics.areEqual(this.eventContent, result.eventContent)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.eventType, result.eventType);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int contentHash = this.eventContent.hashCode();
        int result = 31 * contentHash;
        // A null eventType adds 0, so results with equal content and null types get equal hashes.
        return (this.eventType == null ? 0 : this.eventType.hashCode()) + result;
    }
}
