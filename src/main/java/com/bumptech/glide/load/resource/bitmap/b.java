/*
 * Presents one image source so that a bitmap can be decoded from it and its header checked by a
 * list of ImageHeaderParser instances. There are three versions: c reads a ParcelFileDescriptor,
 * b_2 reads a stream wrapped in com.bumptech.glide.load.data.c, and a reads a ByteBuffer. Each one
 * puts its source back at the start before every read, so a, b and c can be called in any order on
 * one instance. In c, and in the c method of a, parsers are tried in list order and the first
 * answer other than UNKNOWN or -1 wins. Only b_2 has a buffer for d to limit.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.ByteBufferStreams;
import unnamed.Closeables;
import unnamed.ExceptionPropagatingStream;

public interface b {

    /**
     * Reads the image through a file descriptor, so callers must run on API 21 or later.
     */
    @RequiresApi(21)
    final class c implements b {
        public final ArrayPool a;
        public final ParcelFileDescriptorRewinder a_6;
        public final List<ImageHeaderParser> a_4;

        public c(
                ParcelFileDescriptor parcelFileDescriptor,
                List<ImageHeaderParser> parsers,
                ArrayPool arrayPool) {
            Closeables.checkNotNull(arrayPool);
            this.a = arrayPool;
            Closeables.checkNotNull(parsers);
            this.a_4 = parsers;
            // Every later read goes through this rewinder, not through the raw descriptor.
            a_6 = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final void d() {
        }

        @Nullable
        @Override
        public final Bitmap a(BitmapFactory.Options options) throws IOException {
            // A null padding rect is passed, so only the options guide the decode.
            return BitmapFactory.decodeFileDescriptor(
                    a_6.a().getFileDescriptor(), null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType b() throws IOException {
            // Each parser reads from a freshly rewound descriptor.
            for (int i = 0, size = a_4.size(); i < size; i++) {
                ImageHeaderParser parser = a_4.get(i);
                RecyclableBufferedInputStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    // Each parser gets its own buffered stream over the same descriptor, and its
                    // byte arrays come from pool a.
                    stream = new RecyclableBufferedInputStream(
                            new FileInputStream(a_6.a().getFileDescriptor()), a);
                    type = parser.c(stream);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                            // Failures while closing are ignored.
                        }
                    }
                    // This runs in finally, so the descriptor is reset even when a parser throws.
                    // The next parser, or a later call, then starts from the beginning.
                    a_6.a();
                }
                // With parsers [P1, P2], if P1 reports UNKNOWN and P2 a known type, P2's type is
                // returned. An IOException from P1 would instead leave the loop at once.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        @Override
        public final int c() throws IOException {
            // Each parser reads from a freshly rewound descriptor.
            for (int i = 0, size = a_4.size(); i < size; i++) {
                ImageHeaderParser parser = a_4.get(i);
                RecyclableBufferedInputStream stream = null;
                int result;
                try {
                    stream = new RecyclableBufferedInputStream(
                            new FileInputStream(a_6.a().getFileDescriptor()), a);
                    // Unlike b, this parser call also receives the array pool.
                    result = parser.a(stream, a);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                            // Failures while closing are ignored.
                        }
                    }
                    a_6.a();
                }
                // -1 counts as no answer. Parsers that give -1 and then 6 make this method return
                // 6.
                if (result != -1) {
                    return result;
                }
            }
            return -1;
        }
    }

    final class b_2 implements b {
        public final ArrayPool a_5;
        public final com.bumptech.glide.load.data.c a_6;
        public final List<ImageHeaderParser> a_4;

        public b_2(
                ArrayPool arrayPool, ExceptionPropagatingStream propagatingStream, List list) {
            Closeables.checkNotNull(arrayPool);
            this.a_5 = arrayPool;
            Closeables.checkNotNull(list);
            this.a_4 = list;
            // The wrapper is built once over the propagating stream. Its field a is the
            // RecyclableBufferedInputStream that d locks and that a, b and c reset.
            a_6 = new com.bumptech.glide.load.data.c(propagatingStream, arrayPool);
        }

        @Override
        public final void d() {
            RecyclableBufferedInputStream stream = a_6.a;
            // Pins the mark limit to the current buffer size.
            synchronized (stream) {
                stream.e = stream.a_6.length;
            }
        }

        @Nullable
        @Override
        public final Bitmap a(BitmapFactory.Options options) throws IOException {
            // reset goes back to the marked position, so a decode starts at the same place after
            // an earlier header read.
            a_6.a.reset();
            return BitmapFactory.decodeStream(a_6.a, null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType b() throws IOException {
            a_6.a.reset();
            return com.bumptech.glide.load.a.b(a_5,
                    a_6.a, a_4);
        }

        @Override
        public final int c() throws IOException {
            a_6.a.reset();
            return com.bumptech.glide.load.a.a(a_5,
                    a_6.a, a_4);
        }
    }

    final class a implements b {
        public final ArrayPool a_6;
        public final ByteBuffer a_5;
        public final List<ImageHeaderParser> a_4;

        public a(
                ArrayPool arrayPool, ByteBuffer byteBuffer, List list) {
            a_5 = byteBuffer;
            a_4 = list;
            this.a_6 = arrayPool;
        }

        @Override
        public final void d() {
        }

        @Nullable
        @Override
        public final Bitmap a(BitmapFactory.Options options) {
            // The call to position goes through Buffer, so it links against Buffer.position, which
            // every runtime has, not the ByteBuffer override added in Java 9. The cast back gives
            // a ByteBuffer that starts at offset 0.
            return BitmapFactory.decodeStream(
                    new ByteBufferStreams.ByteBufferStream((ByteBuffer) ((Buffer) a_5).position(0)),
                    null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType b() throws IOException {
            return com.bumptech.glide.load.a.c(
                    a_4, (ByteBuffer) ((Buffer) a_5).position(0));
        }

        @Override
        public final int c() throws IOException {
            ByteBuffer buffer = (ByteBuffer) ((Buffer) a_5).position(0);
            if (buffer == null) {
                return -1;
            }
            for (int i = 0, size = a_4.size(); i < size; i++) {
                // The buffer is rewound again for each parser, since an earlier parser may have
                // moved its position.
                int result = a_4.get(i).b((ByteBuffer) ((Buffer) buffer).position(0), a_6);
                if (result != -1) {
                    return result;
                }
            }
            return -1;
        }
    }

    /** Decodes a bitmap from the source with the given options. */
    @Nullable
    Bitmap a(BitmapFactory.Options options) throws IOException;

    /** Returns the first known image type reported by the parsers, or UNKNOWN. */
    ImageHeaderParser.ImageType b() throws IOException;

    /** Returns the first value other than -1 reported by the parsers, or -1. */
    int c() throws IOException;

    /** Stops the underlying buffer from growing further, where there is one. */
    void d();
}
