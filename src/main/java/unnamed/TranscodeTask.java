/*
 * Callable that, when called, passes its Builder to
 * com.otaliastudios.transcoder.internal.transcode.b.a and returns null; any exception reaches the
 * caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TranscodeTask implements Callable {
    public final Builder task;

    public TranscodeTask(Builder builder) {
        this.task = builder;
    }

    @Override
    public final Object call() throws Exception {
        com.otaliastudios.transcoder.internal.transcode.b.a(this.task);
        return null;
    }
}
