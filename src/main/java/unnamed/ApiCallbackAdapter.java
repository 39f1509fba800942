/*
 * Turns both outcomes of a network call into one kind of result for a retry policy. A failure and
 * a response are each converted by Layouts, using the data type and error type of the RequestSpec
 * held in errorInfo. The converted value is then handed to resultSink.accept.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallbackAdapter implements Callback2<Object> {
    public final com.aldatia.shared.remote.model.RequestSpec<Object, Object> errorInfo;
    /**
     * Gets one converted result each time a callback method runs; the constructor takes a
     * DefaultRetryPolicy.
     */
    public final RetryPolicy<ApiResponse<Object>> resultSink;

    public ApiCallbackAdapter(com.aldatia.shared.remote.model.RequestSpec errorInfo, DefaultRetryPolicy resultSink) {
        this.errorInfo = errorInfo;
        this.resultSink = resultSink;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        // These Kotlin null checks throw before any conversion when call or t is null.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.resultSink.accept(Layouts.fromFailure(t, this.errorInfo.dataType, this.errorInfo.errorType));
    }

    @Override
    public final void onResponse(Call<Object> call, Result2<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.resultSink.accept(Layouts.fromResponse(response, this.errorInfo.dataType, this.errorInfo.errorType));
    }
}
