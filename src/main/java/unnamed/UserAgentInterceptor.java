/*
 * An interceptor that copies each outgoing request, sets a User-Agent header read from
 * userAgentHolder at call time, and passes the copy on down the chain.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class UserAgentInterceptor implements RequestInterceptor {
    public final UserAgentHolder userAgentHolder;

    @Override
    public HttpResponse intercept(RequestInterceptor.CallChain baseChain) throws IOException {
        // The cast assumes an InterceptorChain; any other CallChain implementation throws a
        // ClassCastException.
        InterceptorChain chain = (InterceptorChain) baseChain;
        HttpRequest httpRequest = chain.request;
        HttpRequest.Builder builder = new HttpRequest.Builder(httpRequest);
        String userAgent = this.userAgentHolder.userAgent;

        // An empty value counts as no value, so the request goes on without this header being set.
        if (StringChecks.isEmpty(userAgent)) {
            userAgent = null;
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }

        return chain.proceed(builder.build());
    }

    public UserAgentInterceptor(UserAgentHolder userAgentHolder) {
        super();
        Intrinsics.checkNotNullParameter(userAgentHolder, "userAgentHolder");

        this.userAgentHolder = userAgentHolder;
    }

}
