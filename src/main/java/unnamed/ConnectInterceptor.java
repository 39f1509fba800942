/*
 * Interceptor step that opens an exchange for a call. It checks the call's state under the call's
 * lock and asks the call's connection finder for a healthy connection and its codec. It then
 * records the new CallExchange on the call and passes the request on through a copy of the chain
 * that carries that exchange. Connection failures are recorded on the finder and surface as
 * RouteException.
 */
package unnamed;
import retrofit2.http.GET;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class ConnectInterceptor implements bt0 {

    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public HttpResponse intercept(bt0.a chain) throws IOException {
        InterceptorChain realInterceptorChain = (InterceptorChain) chain;
        ClientCall call = realInterceptorChain.call;
        // The call must still expect exchanges and must have no exchange open or requested,
        // otherwise IllegalStateException is thrown.
        synchronized (call) {
            if (!call.expectMoreExchanges) {
                throw new IllegalStateException("released".toString());
            }
            if (!(!call.exchangeOpen)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!(!call.exchangeRequested)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            EmptyResult emptyResult = EmptyResult.INSTANCE;
        }
        ConnectionFinder exchangeFinder = call.exchangeFinder;
        Intrinsics.checkNotNull(exchangeFinder);
        OkHttpClient httpClient = call.client;
        Intrinsics.checkNotNullParameter(httpClient, "client");
        StreamCodec codec;
        try {
            // The final flag is true for every request method except GET.
            codec = exchangeFinder.findHealthyConnection(realInterceptorChain.connectTimeout, realInterceptorChain.readTimeout, realInterceptorChain.writeTimeout, httpClient.pingIntervalMillis, httpClient.retryOnConnectionFailure, !Intrinsics.areEqual(realInterceptorChain.request.method, "GET")).newCodec(httpClient, realInterceptorChain);
        } catch (RouteException e) {
            // A RouteException is rethrown unchanged after only its last connect exception is
            // tracked. Any other IOException is tracked and then wrapped.
            exchangeFinder.trackFailure(e.getLastConnectException());
            throw e;
        } catch (IOException e2) {
            exchangeFinder.trackFailure(e2);
            throw new RouteException(e2);
        }
        CallExchange exchange = new CallExchange(call, call.eventListener, exchangeFinder, codec);
        call.interceptorExchange = exchange;
        call.connectionExchange = exchange;
        // Both flags are set together under the lock, so the checks at the top of a later
        // intercept on this call see an exchange in progress.
        synchronized (call) {
            call.exchangeRequested = true;
            call.exchangeOpen = true;
        }
        // Cancellation is checked only after the exchange is installed, so a canceled call still
        // has its exchange recorded when this IOException propagates.
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        // Proceeds with the same request through a copy of the chain that carries the new
        // exchange.
        return InterceptorChain.copy(realInterceptorChain, 0, exchange, null, 0, 0, 0, 61).proceed(realInterceptorChain.request);
    }
}
