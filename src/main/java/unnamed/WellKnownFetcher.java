package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.TimeUnit;

import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask;

public final class WellKnownFetcher implements SuspendStringMapper {

    public final UrlFetchTask task;

    /**
     * The second argument is ignored.
     */
    public WellKnownFetcher(DefaultGetUrlTask task, org.gallarel.android.sdk.internal.raw.a unused) {
        this.task = task;
    }

    @Override
    public Object mapString(String domain, Continuation<? super String> continuation) {
        String url = StringBuilderFactory.concat("https://", domain, "/.well-known/matrix/client");

        final DefaultGetUrlTask params = (DefaultGetUrlTask) ((UrlFetchTask) task);
        // Results are cached for 8 hours (28,800,000 ms).
        final UrlFetchTask.Params param = new UrlFetchTask.Params(url, new CachePolicy.Ttl(TimeUnit.HOURS.toMillis(8)));
        return params.execute(param, continuation);
    }

}
