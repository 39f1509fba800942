package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Pair;

import com.aldatia.shared.remote.model.ApiResultCallAdapter;

public final class ResponseCallAdapterFactory extends CallAdapter2.Factory {
    // Handles return types whose first type argument is ApiResponse<Success, Error>.
    @Override
    public final CallAdapter2<?, ?> get(Type returnType, Annotation[] annotations, RetrofitClient retrofit) {
        KotlinIntrinsics.checkNotNullParameter(returnType, "returnType");
        KotlinIntrinsics.checkNotNullParameter(annotations, "annotations");
        KotlinIntrinsics.checkNotNullParameter(retrofit, "retrofit");
        CallAdapter2 callAdapter = null;
        // Returning null lets another factory handle the type. A raw return type has no type
        // argument to inspect.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type responseType = retrofit2.b.d(0, (ParameterizedType) returnType);
        if (!KotlinIntrinsics.areEqual(retrofit2.b.e(responseType), ApiResponse.class)) {
            return null;
        }
        // A raw ApiResponse has no Success or Error arguments to read, so it is declined as well.
        if (!(responseType instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType parameterizedResponseType = (ParameterizedType) responseType;
        Type successType = retrofit2.b.d(0, parameterizedResponseType);
        Type errorType = retrofit2.b.d(1, parameterizedResponseType);
        Pair pair = new Pair<>(successType, errorType);
        Type bodyType = (Type) pair.component1();
        // Only the error type gets a body converter here, so failed responses can be parsed into
        // it. The success type is passed on as a Type.
        BodyConverter errorConverter = retrofit.responseBodyConverter((Type) pair.component2(), annotations);
        // The outer type picks the adapter: ApiResult<ApiResponse<S, E>> or Call2<ApiResponse<S,
        // E>>. Any other wrapper returns null.
        Class<?> rawType = retrofit2.b.e(returnType);
        if (KotlinIntrinsics.areEqual(rawType, ApiResult.class)) {
            callAdapter = new ApiResultCallAdapter<>(bodyType, errorConverter);
        } else if (KotlinIntrinsics.areEqual(rawType, Call2.class)) {
            callAdapter = new ApiResponseCallAdapter<>(bodyType, errorConverter);
        }
        return callAdapter;
    }
}
