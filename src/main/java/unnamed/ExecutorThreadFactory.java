/*
 * Names each new thread by a variant fixed at construction. The int constructor gives variant 1
 * and asset-pack threads, and the no-argument one gives variant 0 and update-listener threads; the
 * two static instances cover both.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    public static final ExecutorThreadFactory assetPackFactory = new ExecutorThreadFactory(0);
    public static final ExecutorThreadFactory updateListenerFactory = new ExecutorThreadFactory();
    public final int variant;

    public ExecutorThreadFactory() {
        this.variant = 0;
    }

    // Any argument selects the asset pack variant.
    public ExecutorThreadFactory(int i) {
        this.variant = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 1:
                return new Thread(runnable, "AssetPackBackgroundExecutor");
            // Every variant except 1, including 0, lands here.
            default:
                return new Thread(runnable, "UpdateListenerExecutor");
        }
    }
}
