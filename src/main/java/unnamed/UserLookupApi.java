/*
 * One Kotlin suspend-style lookup that takes a user ID; its continuation receives the
 * ResponseContent.
 */
package unnamed;

public interface UserLookupApi {
    @ApiCall
    Object lookupUser(
            @RequestUrl
            String userId,
            kotlin.coroutines.Continuation<? super ResponseContent> completion
    );
}
