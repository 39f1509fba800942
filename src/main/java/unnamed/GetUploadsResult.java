/*
 * Holds one page of upload results: the upload events, an optional token for the next request, and
 * whether more remain. Its fields are final, and equals and hashCode both use all three fields, so
 * equal results hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import im.vector.app.features.roomprofile.uploads.UploadEvent;

/**
 * Result of retrieving uploads: the upload events, the token for pagination
 * and whether more uploads remain.
 */
public final class GetUploadsResult {
    public final List<UploadEvent> uploadEvents;
    public final String nextToken;
    public final boolean hasMore;

    public GetUploadsResult(String nextToken, List uploadEvents, boolean hasMore) {
        // uploadEvents must not be null, and a null fails here at construction; nextToken is not
        // checked, so it may be null.
        Intrinsics.checkNotNullParameter(uploadEvents, "uploadEvents");
        this.uploadEvents = uploadEvents;
        this.nextToken = nextToken;
        this.hasMore = hasMore;
    }

    @Override
    public final int hashCode() {
        // The event list seeds the hash and is scaled by 31 before nextToken is folded in through
        // HashCodes.add.
        int result = this.uploadEvents.hashCode() * 31;
        result = HashCodes.add(nextToken, result, 31);
        // hasMore adds 1 when true and 0 when false.
        return result + (hasMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ToStringEnd.finish(StringBuilderFactory.of("GetUploadsResult(uploadEvents=").append(uploadEvents)
                .append(", nextToken=").append(nextToken).append(", hasMore="), hasMore, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUploadsResult)) {
            return false;
        }
        GetUploadsResult other = (GetUploadsResult) o;
        // Intrinsics.areEqual is null-safe, so two results that both have a null nextToken still
        // compare equal.
        if (!Intrinsics.areEqual(uploadEvents, other.uploadEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextToken, other.nextToken)) {
            return false;
        }
        return hasMore == other.hasMore;
    }
}
