package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

import org.gallarel.android.sdk.internal.session.terms.TermsResponse;

public interface TermsApi {
    /**
     * Suspending call fetching the terms from the URL passed in url.
     */
    @GET
    Object fetchTerms(@Url String url, Continuation<? super TermsResponse> continuation);
}
