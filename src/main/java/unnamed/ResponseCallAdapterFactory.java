/*
 * Retrofit call-adapter factory that accepts Call<ApiResponse<S>> return types. It extracts S as
 * the body type and asks Retrofit for a converter that parses error bodies as GlobalErrorResponse.
 * Both are passed to an ApiResponseCallAdapter; any other shape returns null, so Retrofit tries
 * its other factories.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseCallAdapterFactory extends CallAdapter.Factory {
    // Handles return types whose first type argument is ApiResponse<Success>; the error body is a
    // GlobalErrorResponse.
    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        CallAdapter callAdapter = null;
        // A bare class such as Call without type arguments cannot carry ApiResponse, so it is
        // declined.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Call<ApiResponse<User>>, responseType is ApiResponse<User>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(getRawType(responseType), ApiResponse.class)) {
            return null;
        }
        // A raw ApiResponse with no type argument gives no success type, so it is declined.
        if (!(responseType instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType parameterizedResponseType = (ParameterizedType) responseType;
        // In the same example, successType is User.
        Type successType = getParameterUpperBound(0, parameterizedResponseType);
        Type errorType = GlobalErrorResponse.class;
        Pair pair = new Pair<>(successType, errorType);
        Type bodyType = (Type) pair.component1();
        // Retrofit's responseBodyConverter throws if no installed converter can handle
        // GlobalErrorResponse. Failure to find one therefore surfaces while the adapter is being
        // built.
        Converter<ResponseBody, Object> errorConverter = retrofit.responseBodyConverter((Type) pair.component2(), annotations);
        // Only Call<ApiResponse<S>>, what Retrofit asks for a suspend function, is adapted. Any
        // other wrapper returns null.
        Class<?> rawType = getRawType(returnType);
        if (Intrinsics.areEqual(rawType, Call.class)) {
            callAdapter = new ApiResponseCallAdapter<>(bodyType, errorConverter);
        }
        return callAdapter;
    }
}
