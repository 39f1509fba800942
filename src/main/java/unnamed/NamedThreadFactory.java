/*
 * ThreadFactory that gives every thread it creates the same fixed name and the configured daemon
 * flag.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String $name = threadName;
        final boolean $daemon = daemon;

        // A null name throws here, at the first thread creation, not at construction.
        Intrinsics.checkNotNullParameter($name, "$name");
        final Thread thread = new Thread(runnable, $name);
        thread.setDaemon($daemon);
        return thread;
    }

    public NamedThreadFactory(final String threadName, final boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

}
