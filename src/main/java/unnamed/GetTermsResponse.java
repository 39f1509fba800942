/*
 * Immutable value that pairs a server terms response with the set of term URLs already accepted.
 * Both fields are required, and equals, hashCode and toString each cover both.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.terms.TermsResponse;

public final class GetTermsResponse {
    public final TermsResponse serverResponse;
    public final Set<String> alreadyAcceptedTermUrls;

    public GetTermsResponse(TermsResponse serverResponse, Set<String> alreadyAcceptedTermUrls) {
        // Both checks throw on null before any field is set, which is what lets hashCode call
        // hashCode on each field without a null guard.
        Intrinsics.checkNotNullParameter(serverResponse, "serverResponse");
        Intrinsics.checkNotNullParameter(alreadyAcceptedTermUrls, "alreadyAcceptedTermUrls");
        this.serverResponse = serverResponse;
        this.alreadyAcceptedTermUrls = alreadyAcceptedTermUrls;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("GetTermsResponse(serverResponse=").append(serverResponse)
                .append(", alreadyAcceptedTermUrls=").append(alreadyAcceptedTermUrls).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTermsResponse)) {
            return false;
        }
        GetTermsResponse other = (GetTermsResponse) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(serverResponse, other.serverResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(alreadyAcceptedTermUrls, other.alreadyAcceptedTermUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes serverResponse hash times 31 plus the set's hash, over the same two fields
        // equals compares, so equal responses hash alike.
        int result = serverResponse.hashCode() * 31;
        return alreadyAcceptedTermUrls.hashCode() + result;
    }
}
