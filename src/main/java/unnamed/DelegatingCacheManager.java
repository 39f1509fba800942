package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Set;

/**
 * Implements qb2 by forwarding each call to one of two qb2 instances and choosing between them
 * again on every call. When the file provider yields null, the primary provider's instance is
 * used; otherwise the fallback's instance is used.
 */
public final class DelegatingCacheManager implements qb2 {
    public final s23<File> fileProvider;
    public final s23<q83> primaryProvider;
    public final s23<ja0> fallbackProvider;

    public DelegatingCacheManager(s23<q83> primaryProvider, s23<ja0> fallbackProvider, s23<File> fileProvider) {
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public final h53 a(@NonNull rb2 request) {
        return resolveDelegate().a(request);
    }

    @Override
    public final void b(@NonNull tb2 callback) {
        resolveDelegate().b(callback);
    }

    @Override
    public final void c(@NonNull tb2 callback) {
        resolveDelegate().c(callback);
    }

    @NonNull
    @Override
    public final h53 d(int taskId) {
        return resolveDelegate().d(taskId);
    }

    @NonNull
    @Override
    public final Set<String> e() {
        return resolveDelegate().e();
    }

    /**
     * Because the choice is re-evaluated on each call, a change in the file provider's result
     * between calls can send paired calls such as b and c to different delegates. Either provider
     * must yield a qb2, or the cast throws ClassCastException.
     */
    public final qb2 resolveDelegate() {
        return (qb2) (fileProvider.a() == null ? primaryProvider : fallbackProvider).a();
    }
}
