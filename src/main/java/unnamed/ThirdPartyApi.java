/*
 * Retrofit interface for the Matrix client third-party endpoints: listing protocols as a map, and
 * looking up users of one protocol with free-form query parameters. Both are Kotlin suspend
 * functions, which is why each takes a Continuation and returns Object.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;
import org.gallarel.android.sdk.api.session.thirdparty.model.ThirdPartyUser;

public interface ThirdPartyApi {

    @GET("_matrix/client/r0/thirdparty/protocols")
    Object getThirdPartyProtocols(Continuation<? super Map<String, ThirdPartyProtocol>> continuation);

    @GET("_matrix/client/r0/thirdparty/user/{protocol}")
    Object getThirdPartyUsers(
            @Path("protocol") String protocol,
            @QueryMap Map<String, String> params,
            Continuation<? super List<ThirdPartyUser>> continuation
    );

}
