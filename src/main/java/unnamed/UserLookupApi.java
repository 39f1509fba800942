package unnamed;

public interface UserLookupApi {
    /**
     * userId is sent as the request URL, and the response comes back through completion.
     */
    @ApiCall
    Object lookupUser(
            @RequestUrl
            String userId,
            SuspendContinuation<? super ResponseContent> completion
    );
}
