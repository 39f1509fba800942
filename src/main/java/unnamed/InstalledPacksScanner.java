/*
 * Scans asset-pack storage for installed packs and reports them through
 * TransferCallbacks.syncPacks. A directory listed by the storage is kept only when storage.g
 * returns a non-null PackInfo for its name. For each kept name, a value read from a nested
 * subdirectory goes into a name-keyed map. The CompletableTask that syncPacks returns gets two
 * listeners, each queued on its drainer under the drainer's lock and run on an executor taken from
 * the ScanContext provider.
 */
package unnamed;

import com.google.android.play.core.assetpacks.c;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class InstalledPacksScanner implements Runnable {
    public final ScanContext context;

    public InstalledPacksScanner(final ScanContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final ScanContext cxont = this.context;
        final TransferCallbacks l = cxont.callbacksProvider.get();
        final c storage = cxont.assetStorage;
        storage.getClass();
        Map<String, Long> capacity = new HashMap<>();
        final Map<String, PackInfo> map = new HashMap<>();
        try {
            for (final File file : storage.c()) {
                final PackInfo y = storage.g(file.getName());
                if (y != null) {
                    map.put(file.getName(), y);
                }
            }
        } catch (final IOException e2) {
            c.a.d(6, "Could not process directory while scanning installed packs: %s", new Object[] { e2 });
        }
        final Set<String> keySet = map.keySet();
        for (final String next : keySet) {
            // The c.b result for the pack directory, cast to int, names the subdirectory whose own
            // c.b result is stored for this pack.
            final int b = (int) c.b(new File(storage.e(), next), true);
            capacity.put(next, c.b(new File(new File(storage.e(), next), String.valueOf(b)), true));
        }
        final CompletableTask h = l.syncPacks(capacity);
        final Executor executor = cxont.executorProvider.get();
        final c storage2 = cxont.assetStorage;
        storage2.getClass();
        final PackLocationSupplier listener = new PackLocationSupplier(storage2);
        final TaskDrainer drainer = h.listeners;
        final ListenerEntry taskExecutor = new ListenerEntry<>(executor, listener);
        synchronized (drainer.lock) {
            if (drainer.tasks == null) {
                drainer.tasks = new ArrayDeque<>();
            }
            drainer.tasks.add(taskExecutor);
        }
        // Drain right away if the task has already completed
        final boolean complete;
        // Completion is read only after the listener is queued, so a task that finished earlier is
        // still drained here and the listener is not missed.
        synchronized (h.lock) {
            complete = h.isComplete;
        }
        if (complete) {
            h.listeners.drain(h);
        }
        final Executor executor2 = cxont.executorProvider.get();
        final CollectionUtils defaultListener = CollectionUtils.defaultListener;
        final TaskDrainer drainer2 = h.listeners;
        // The same queue-then-check sequence as above, now for the default listener, which is
        // queued after the PackLocationSupplier one.
        final CallbackEntry taskExecutor2 = new CallbackEntry<>(executor2, defaultListener);
        synchronized (drainer2.lock) {
            if (drainer2.tasks == null) {
                drainer2.tasks = new ArrayDeque<>();
            }
            drainer2.tasks.add(taskExecutor2);
        }
        final boolean complete2;
        synchronized (h.lock) {
            complete2 = h.isComplete;
        }
        if (complete2) {
            h.listeners.drain(h);
        }
    }
}
