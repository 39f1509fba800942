package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.TimeUnit;


public final class WellKnownFetcher implements SuspendStringMapper {

    public final UrlFetchTask task;

    /**
     * The task fetches the URL and keeps the answer as the cache policy allows.
     */
    public WellKnownFetcher(DefaultGetUrlTask task) {
        this.task = task;
    }

    @Override
    public Object map(String domain, Continuation<? super String> continuation) {
        String url = StringBuilderFactory.concat("https://", domain, "/.well-known/matrix/client");

        // The cast holds because the constructor accepts only a DefaultGetUrlTask.
        final DefaultGetUrlTask params = (DefaultGetUrlTask) task;
        final UrlFetchTask.Params param = new UrlFetchTask.Params(url, new CachePolicy.Ttl(TimeUnit.HOURS.toMillis(8)));
        return params.execute(param, continuation);
    }

}
