package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import kotlin.Unit;

/**
 * Both path values are filled into the URL template, and the call suspends until the write
 * completes with Unit.
 */
public interface AccountDataApi {
    /**
     * Write a value into the account data of a user.
     *
     * @param value     the value to write
     * @param userId    the userId of the account
     * @param accountDataType the account data type
     */
    @PUT("_matrix/client/r0/user/{userId}/account_data/{type}")
    Object setAccountData(
            @Path("userId") String userId,
            @Path("type") String accountDataType,
            @Body Object value,
            Continuation<? super Unit> continuation);
}
