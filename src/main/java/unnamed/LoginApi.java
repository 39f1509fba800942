/*
 * Retrofit definitions of two suspending calls: password login, which posts the params as the body
 * and yields credentials, and logout.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;
import kotlin.Unit;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams;

public interface LoginApi {
	@POST("_matrix/client/r0/login")
	@Headers(
			value = {"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"}
	)
	Object login(@Body PasswordLoginParams body, Continuation<? super Credentials> continuation);

	@POST("_matrix/client/r0/logout")
	Object signOut(Continuation<? super Unit> continuation);
}
