/*
 * File cache over an LruFileCache opened lazily in directory with maxSize, with each CacheKey
 * turned into a string key by CacheKeyHasher. getFile returns the first file of an entry. store
 * writes one entry through a CacheWriter under a per-key lock from writeLocks, so concurrent
 * stores of one key run one after another. clear closes and empties the cache and drops the
 * instance, so the next call reopens it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskCacheWrapper implements DiskFileCache {
    public final File directory;
    public LruFileCache diskLruCache;
    public final CacheKeyHasher safeKeyGenerator;
    public final long maxSize;
    public final KeyLockRegistry writeLocks;

    @Deprecated
    public DiskCacheWrapper(File directory, long maxSize) {
        super();
        this.writeLocks = new KeyLockRegistry();
        this.directory = directory;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new CacheKeyHasher();
    }

    /**
     * Synchronized so concurrent first calls open a single instance; if opening fails, the field
     * stays null and the next call tries again.
     */
    public final synchronized LruFileCache getDiskCache() throws IOException {
        if(this.diskLruCache == null) {
            this.diskLruCache = LruFileCache.open(this.directory, this.maxSize);
        }

        return this.diskLruCache;
    }

    public final synchronized void resetDiskCache() {
        this.diskLruCache = null;
    }

    @Override
    public final synchronized void clear() {
        try {
            LruFileCache diskCache = this.getDiskCache();
            diskCache.close();
            FileCleaner.deleteContents(diskCache.directory);
        }
        catch(IOException e) {
        }
        finally {
            // The reset runs even when opening, closing or deleting fails, so the next access
            // opens a new cache.
            this.resetDiskCache();
        }
    }

    @Override
    public final File getFile(CacheKey key) {
        String safeKey = this.safeKeyGenerator.safeKeyFor(key);
        if(Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }

        File result = null;
        try {
            // A missing entry and an I/O error both yield null.
            LruFileCache.Value value = this.getDiskCache().get(safeKey);
            if(value != null) {
                result = value.files[0];
            }
        }
        catch(IOException e) {
        }

        return result;
    }

    @Override
    public final void store(CacheKey key, CacheWriter writer) {
        String safeKey = this.safeKeyGenerator.safeKeyFor(key);
        KeyLockRegistry lockList = this.writeLocks;
        KeyLockRegistry.WriteLock entry;
        // Under the registry's monitor, the key's existing lock is reused, or else one is taken
        // from the pool or newly made; this caller is then counted in holders.
        synchronized(lockList) {
            entry = (KeyLockRegistry.WriteLock)lockList.locks.get(safeKey);
            if(entry == null) {
                KeyLockRegistry.LockPool lockPool = lockList.pool;
                synchronized(lockPool.queue) {
                    entry = (KeyLockRegistry.WriteLock)lockPool.queue.poll();
                }

                if(entry == null) {
                    entry = new KeyLockRegistry.WriteLock();
                }

                lockList.locks.put(safeKey, entry);
            }

            ++entry.holders;
        }

        // The key's lock is taken only after leaving the registry monitor, so waiting on one key
        // does not block lock lookups for other keys.
        entry.lock.lock();
        try {
            if(Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }

            try {
                LruFileCache diskCache = this.getDiskCache();
                // An entry already stored wins, and the new data is not written.
                if(diskCache.get(safeKey) != null) {
                    return;
                }

                LruFileCache.Editor editor = diskCache.edit(safeKey);
                if(editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }

                try {
                    File file = editor.getFile();
                    // Commits only when the encoder reports success; a false result leaves the
                    // edit uncommitted, and it is aborted below.
                    if(writer.encoder.encode(writer.data, file, writer.options)) {
                        LruFileCache.completeEdit(diskCache, editor, true);
                        editor.committed = true;
                    }
                }
                catch(Throwable e) {
                    // On any exception an uncommitted edit is aborted, abort failures are ignored,
                    // and the original exception is rethrown.
                    if(!editor.committed) {
                        try {
                            editor.abort();
                        }
                        catch(IOException ignored) {
                        }
                    }

                    throw e;
                }

                if(!editor.committed) {
                    editor.abort();
                }
            }
            catch(IOException e) {
            }
        }
        finally {
            // Runs on every exit, including the early return for an existing entry and swallowed
            // I/O errors.
            this.writeLocks.release(safeKey);
        }
    }
}
