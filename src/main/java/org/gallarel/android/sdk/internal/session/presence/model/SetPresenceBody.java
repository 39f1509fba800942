/*
 * Immutable request body that pairs a required presence state with an optional status message,
 * serialized under the JSON keys presence and status_msg. Because of @JsonClass, Moshi locates the
 * generated SetPresenceBodyJsonAdapter for it.
 */
package org.gallarel.android.sdk.internal.session.presence.model;

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuildUtils;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SetPresenceBody {

    public final PresenceEnum presence;

    public final String statusMsg;

    /**
     * presence must be non-null and fails fast otherwise; str may be null.
     */
    public SetPresenceBody(@Json(name = "presence") PresenceEnum presenceEnum, @Json(name = "status_msg") String str) {
        Intrinsics.checkNotNullParameter(presenceEnum, "presence");
        this.presence = presenceEnum;
        this.statusMsg = str;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("SetPresenceBody(presence=");
        builder.append(this.presence);
        builder.append(", statusMsg=");
        return StringBuildUtils.appendAndBuild(builder, this.statusMsg, ')');
    }

    /**
     * Both values must be supplied; nothing is carried over from this instance.
     */
    public final SetPresenceBody copy(@Json(name = "presence") PresenceEnum presenceEnum, @Json(name = "status_msg") String str) {
        Intrinsics.checkNotNullParameter(presenceEnum, "presence");
        return new SetPresenceBody(presenceEnum, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPresenceBody)) {
            return false;
        }
        SetPresenceBody setPresenceBody = (SetPresenceBody) obj;
        // Enum constants are compared by identity, while the message uses null-aware equality, so
        // two null messages match.
        if (this.presence != setPresenceBody.presence) {
            return false;
        }
        return Intrinsics.areEqual(this.statusMsg, setPresenceBody.statusMsg);
    }

    @Override
    public final int hashCode() {
        // Example: a null message adds 0, so the hash is just presence.hashCode() * 31.
        int hashCode = this.presence.hashCode() * 31;
        String str = this.statusMsg;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
