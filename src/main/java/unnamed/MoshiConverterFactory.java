/*
 * Plugs Moshi into Retrofit: for each request or response body type it asks Moshi for an adapter
 * keyed by that type and the call's JsonQualifier-marked annotations, optionally reconfigures the
 * adapter from three flags, and wraps it in a request or response converter. Both directions share
 * qualifierAnnotations and apply the flags in the same order.
 */
package unnamed;
import retrofit2.Converter;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;
    public final boolean failOnUnknown;
    public final boolean serializeNulls;
    public final boolean lenient;

    /**
     * This only constructor sets all three flags to false, so adapters are used as Moshi builds
     * them.
     */
    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.serializeNulls = false;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = this.moshi.adapter(type, qualifierAnnotations(annotations), (String) null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        
        if (this.serializeNulls) {
            adapter = adapter.serializeNulls();
        }

        return new MoshiResponseBodyConverter(adapter);
    }
    
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter annotations feed the qualifier lookup; method annotations are
        // ignored.
        return requestBodyConverter(type, parameterAnnotations);
    }

    public Converter requestBodyConverter(Type type, Annotation[] annotations) {
        JsonAdapter adapter = this.moshi.adapter(type, qualifierAnnotations(annotations), (String) null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        
        if (this.failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        
        if (this.serializeNulls) {
            adapter = adapter.serializeNulls();
        }

        return new MoshiRequestBodyConverter(adapter);
    }

    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set result = null;

        for (int i = 0; i < annotations.length; ++i) {
            Annotation annotation = annotations[i];
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet();
                }

                result.add(annotation);
            }
        }

        if (result != null) {
            result = Collections.unmodifiableSet(result);
        } else {
            result = Collections.emptySet();
        }

        return (Set<? extends Annotation>) result;
    }
}
