/*
 * Retrofit converter factory that lets a service method declare Optional<T> as its response body
 * type. For any other raw type it returns null, so Retrofit moves on to other factories. For
 * Optional it asks Retrofit for the converter of T and wraps it. The body is converted by that
 * delegate and the result goes into Optional.ofNullable, so a null result becomes
 * Optional.empty().
 */
package unnamed;
import retrofit2.Converter;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import retrofit2.Utils;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override // unnamed.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (Utils.getRawType(type) != Optional.class) {
            return null;
        }
        // Index 0 is T; getParameterUpperBound turns a wildcard such as ? extends Foo into Foo
        // before the converter lookup.
        return new OptionalConverter(retrofit.responseBodyConverter(Utils.getParameterUpperBound(0, (ParameterizedType) type), annotations));
    }

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements Converter {
        public final Converter<ResponseBody, T> delegate;

        public OptionalConverter(Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override // unnamed.Converter
        public final Object convert(Object value) throws IOException {
            ResponseBody responseBody = (ResponseBody) value;
            // An IOException from the delegate passes straight through instead of becoming an
            // empty Optional.
            return Optional.ofNullable(this.delegate.convert(responseBody));
        }
    }
}
