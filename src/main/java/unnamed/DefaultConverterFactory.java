/*
 * Supplies converters for a Retrofit-style setup. The response lookup handles ResponseBody, Void
 * and kotlin Unit and returns null for every other type. The other lookup passes
 * AbstractStreamSource values through unchanged. The converters are stateless singletons. The only
 * shared state is lenientFlag, which stops Unit lookups once that class has failed to load.
 */
package unnamed;
import retrofit2.Converter;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import kotlin.Unit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DefaultConverterFactory extends Converter.Factory {
    // Cleared once the Unit class turns out to be missing at runtime
    public boolean lenientFlag = true;

    @Override // unnamed.Converter.Factory
    public Converter<ResponseBody, ?> b(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // For ResponseBody results, a Streaming annotation returns the live body as is; without
        // it, the body is read fully into memory first.
        if (type == ResponseBody.class) {
            return retrofit2.b.h(annotationArr, Streaming.class) ? ResponseBodyIdentity.INSTANCE : ResponseBodyBuffer.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        // The comparison with Unit.class loads kotlin.Unit. If that throws NoClassDefFoundError,
        // the flag is cleared, so later calls skip the check and return null instead of failing
        // again.
        if (this.lenientFlag) {
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                this.lenientFlag = false;
            }
        }
        // Returning null signals that this factory does not handle the type.
        return null;
    }

    @Override // unnamed.Converter.Factory
    public Converter a(Type type, Annotation[] annotationArr) {
        // Any type whose class, as given by retrofit2.b.e, is AbstractStreamSource or a subclass
        // of it gets the pass-through converter.
        if (AbstractStreamSource.class.isAssignableFrom(retrofit2.b.e(type))) {
            return ResponseIdentity.INSTANCE;
        }
        return null;
    }


    /**
     * Converts any value to its toString form.
     */
    public static final class ToStringConverter implements Converter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public Object convert(Object obj) throws IOException {
            return obj.toString();
        }
    }


    public static final class UnitConverter implements Converter {
        public static final UnitConverter INSTANCE = new UnitConverter();

        /**
         * Closes the body because its content is discarded, then returns the Unit singleton as the
         * result.
         */
        @Override
        public Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return Unit.INSTANCE;
        }
    }


    public static final class VoidConverter implements Converter {
        public static final VoidConverter INSTANCE = new VoidConverter();

        /**
         * Works like UnitConverter, but returns null for a Void result.
         */
        @Override
        public Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return null;
        }
    }


    public static final class ResponseBodyBuffer implements Converter {
        public static final ResponseBodyBuffer INSTANCE = new ResponseBodyBuffer();

        @Override
        public Object convert(Object obj) throws IOException {
            ResponseBody responseBody = (ResponseBody) obj;
            try {
                // Copies the whole body into memory, so the returned body stays readable after the
                // original is closed in the finally block, which also runs if reading throws.
                Buffer2 buffer = new Buffer2();
                responseBody.source().readAll(buffer);
                return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class ResponseBodyIdentity implements Converter {
        public static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

        @Override
        public Object convert(Object obj) throws IOException {
            return (ResponseBody) obj;
        }
    }


    public static final class ResponseIdentity implements Converter {
        public static final ResponseIdentity INSTANCE = new ResponseIdentity();

        @Override
        public Object convert(Object obj) throws IOException {
            return (AbstractStreamSource) obj;
        }
    }
}
