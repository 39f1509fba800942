package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Adapts a Retrofit call to one whose result is always an ApiResponse, so a suspend function of
 * the API never throws: a 2xx answer becomes Success (Unit when the body is empty and the type
 * asks for none), another status a ServerError with the parsed error body, a failed request a
 * NetworkError, and anything else (an empty or unreadable body) an UnknownError.
 */
public final class ApiResponseCallAdapter<S> implements CallAdapter<S, Call<ApiResponse<S>>> {
    public final Type successType;
    public final Converter<ResponseBody, Object> errorConverter;

    public ApiResponseCallAdapter(Type successType, Converter<ResponseBody, Object> errorConverter) {
        this.successType = successType;
        this.errorConverter = errorConverter;
    }

    @Override
    public Type responseType() {
        return successType;
    }

    @Override
    public Call<ApiResponse<S>> adapt(Call<S> call) {
        return new ResponseCall<>(call, successType, errorConverter);
    }

    public static final class ResponseCall<S> implements Call<ApiResponse<S>> {
        public final Call<S> delegate;
        public final Type successType;
        public final Converter<ResponseBody, Object> errorConverter;

        public ResponseCall(Call<S> delegate, Type successType, Converter<ResponseBody, Object> errorConverter) {
            this.delegate = delegate;
            this.successType = successType;
            this.errorConverter = errorConverter;
        }

        @Override
        public void enqueue(Callback<ApiResponse<S>> callback) {
            delegate.enqueue(new Callback<S>() {
                @Override
                public void onResponse(Call<S> call, Response<S> response) {
                    callback.onResponse(ResponseCall.this, Response.success(toApiResponse(response)));
                }

                @Override
                public void onFailure(Call<S> call, Throwable t) {
                    callback.onResponse(ResponseCall.this, Response.success(fromFailure(t)));
                }
            });
        }

        @Override
        public Response<ApiResponse<S>> execute() {
            try {
                return Response.success(toApiResponse(delegate.execute()));
            } catch (Throwable t) {
                return Response.success(fromFailure(t));
            }
        }

        @SuppressWarnings("unchecked")
        private ApiResponse<S> toApiResponse(Response<S> response) {
            int code = response.code();
            if (response.isSuccessful()) {
                S body = response.body();
                if (body != null) {
                    return new ApiResponse.Success<>(body);
                }
                if (successType == Unit.class) {
                    return new ApiResponse.Success<>((S) Unit.INSTANCE);
                }
                return (ApiResponse<S>) (ApiResponse<?>) new ApiResponse.UnknownError(new IllegalStateException("Empty response body"), code);
            }
            ResponseBody errorBody = response.errorBody();
            GlobalErrorResponse error = null;
            if (errorBody != null && errorBody.contentLength() != 0) {
                try {
                    error = (GlobalErrorResponse) errorConverter.convert(errorBody);
                } catch (Exception e) {
                    return (ApiResponse<S>) (ApiResponse<?>) new ApiResponse.UnknownError(e, code);
                }
            }
            return (ApiResponse<S>) (ApiResponse<?>) new ApiResponse.ServerError(error, code);
        }

        @SuppressWarnings("unchecked")
        private static <S> ApiResponse<S> fromFailure(Throwable t) {
            if (t instanceof IOException) {
                return (ApiResponse<S>) (ApiResponse<?>) new ApiResponse.NetworkError((IOException) t);
            }
            return (ApiResponse<S>) (ApiResponse<?>) new ApiResponse.UnknownError(t, null);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<ApiResponse<S>> clone() {
            return new ResponseCall<>(delegate.clone(), successType, errorConverter);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
