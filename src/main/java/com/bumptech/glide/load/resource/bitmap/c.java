/*
 * A ResourceDecoder that turns an InputStream into a bitmap resource by handing a b.b_2 source to
 * the shared a instance. decode wraps the stream in a RecyclableBufferedInputStream if it is not
 * one already, then in a pooled ExceptionCatchingInputStream and an ExceptionPropagatingStream. It
 * also passes a callback that can pin the buffer and rethrow a stored IOException. Afterwards the
 * wrapper is cleared and pooled again, and a buffered stream made here is released.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import unnamed.ArrayPool;
import unnamed.BitmapPool;
import unnamed.ExceptionCatchingInputStream;
import unnamed.ExceptionPropagatingStream;
import unnamed.Options;
import unnamed.Resource;
import unnamed.ResourceDecoder;

public final class c implements ResourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a a;
    public final ArrayPool a_4;

    /**
     * Callback given with each decode. It shares the buffered stream and the catching stream that
     * decode set up.
     */
    public static final class a implements com.bumptech.glide.load.resource.bitmap.a.b {
        public final RecyclableBufferedInputStream a;
        public final ExceptionCatchingInputStream a_4;

        public a(
                RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionHolder) {
            this.a = stream;
            this.a_4 = exceptionHolder;
        }

        @Override
        public final void a() {
            // Pins the mark limit to the current buffer size.
            synchronized (a) {
                a.e = a.a_6.length;
            }
        }

        @Override
        public final void b(Bitmap downsampled, BitmapPool bitmapPool)
                throws IOException {
            // The catching stream records an IOException instead of throwing it. If one was
            // recorded, a non-null bitmap goes to bitmapPool first, and then the exception is
            // rethrown.
            IOException e = a_4.exception;
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }

    public c(com.bumptech.glide.load.resource.bitmap.a downsampler, ArrayPool arrayPool) {
        this.a = downsampler;
        this.a_4 = arrayPool;
    }

    @Override
    public final boolean handles(
            @NonNull Object source,
            @NonNull Options options) throws IOException {
        // This only dereferences field a, so a null field throws NullPointerException. Otherwise
        // every source is accepted.
        a.getClass();

        return true;
    }

    @Override
    public final Resource decode(
            @NonNull Object source,
            int width,
            int height,
            @NonNull Options options)
            throws IOException {
        // source must be an InputStream, or a ClassCastException is thrown.
        InputStream stream = (InputStream) source;

        boolean wasArrayPoolStream = false;

        RecyclableBufferedInputStream bufferedStream;
        // An already-buffered stream is used as it is and stays with the caller. Only a stream
        // created here is released in the finally block.
        if (stream instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) stream;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(stream, a_4);
            wasArrayPoolStream = true;
        }

        // Reuses a pooled exception-catching wrapper when one is available.
        ArrayDeque pool = ExceptionCatchingInputStream.POOL;
        ExceptionCatchingInputStream exceptionStream;
        synchronized (pool) {
            exceptionStream = (ExceptionCatchingInputStream) pool.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new ExceptionCatchingInputStream();
        }
        // From here on, reads through exceptionStream go to bufferedStream.
        exceptionStream.wrapped = bufferedStream;

        ExceptionPropagatingStream propagatingStream = new ExceptionPropagatingStream(exceptionStream);
        a callback = new a(bufferedStream, exceptionStream);
        try {
            // b_2 takes a's field a_12 as its array pool and a_9 as its parser list.
            return this.a.a(
                    new b.b_2(
                            this.a.a_12, propagatingStream, this.a.a_9),
                    width,
                    height,
                    options,
                    callback);
        } finally {
            // Both fields are cleared before the wrapper returns to the pool. This way the next
            // decode does not see this stream or an old exception.
            exceptionStream.exception = null;
            exceptionStream.wrapped = null;
            synchronized (pool) {
                pool.offer(exceptionStream);
            }
            if (wasArrayPoolStream) {
                bufferedStream.release();
            }
        }
    }
}
