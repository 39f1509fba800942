/*
 * Adapts a callback-style HTTP call to a suspended coroutine: each outcome resumes the stored
 * continuation with a Result, with success carrying the body and errors carrying an exception.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import retrofit2.HttpException;

public final class RetrofitCallback implements Callback2<Object> {
    /**
     * Resumed by whichever of the two callbacks runs.
     */
    public final ResumableContinuation continuation;

    /**
     * Resumes the continuation with the response body, or with an
     * {@link HttpException} when the response is not successful.
     */
    @Override
    public final void onResponse(HttpCall<Object> call, HttpResponse<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            this.continuation.resumeWith(Result.constructor_impl(response.body));
        } else {
            // The failure Result is thrown at the awaiting coroutine's suspension point, so
            // unsuccessful responses arrive there as exceptions rather than as bodies.
            this.continuation.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(new HttpException(response))));
        }
    }

    public RetrofitCallback(ChannelOptions continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the continuation with the failure.
     */
    @Override
    public final void onFailure(HttpCall<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.continuation.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(t)));
    }
}
