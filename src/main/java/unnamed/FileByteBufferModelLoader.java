/*
 * A Glide model loader that turns a File into a ByteBuffer. buildLoadData pairs an ObjectKey over
 * the file, used as the cache key, with a fetcher. When Glide calls loadData, the fetcher reads
 * the file into a buffer through ByteBufferStreams. The buffer goes to onDataReady; an IOException
 * goes to onLoadFailed instead. The fetcher marks its data as LOCAL, and cancel and cleanup are
 * empty, so a started read runs to its end.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferModelLoader implements ModelLoader {

    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super ByteBuffer> dataCallback) {
            try {
                dataCallback.onDataReady(ByteBufferStreams.toByteBuffer(this.file));
            } catch (IOException e) {
                dataCallback.onLoadFailed(e);
            }
        }
    }

    public static final class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @NonNull
        @Override
        public final ModelLoader<File, ByteBuffer> build(@NonNull LoaderRegistry multiModelLoaderFactory) {
            // Returns a new loader on every build call. The registry argument is ignored.
            return new FileByteBufferModelLoader();
        }

        @Override
        public final void teardown() {
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int width, int height, @NonNull Options options) {
        // The model must be a File, or this cast throws ClassCastException.
        File file = (File) obj;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        // Accepts every model without inspecting it. The cast still throws for a non-File.
        File file = (File) obj;
        return true;
    }
}
