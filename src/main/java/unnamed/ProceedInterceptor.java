package unnamed;

import java.io.IOException;

public final class ProceedInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        InterceptorChain chain1 = (InterceptorChain) chain;
        return chain1.proceed(chain1.request);
    }
}
