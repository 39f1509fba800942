/*
 * Retrofit declaration of the push-rule endpoints. Each method takes a Continuation, so it is
 * called as a suspending function, and Retrofit builds the request from the annotations.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Body;
import kotlin.Unit;

import org.gallarel.android.sdk.api.pushrules.rest.GetPushRulesResponse;
import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

/**
 * Push rule endpoints of the client-server API.
 */
public interface PushRulesApi {

    /**
     * Retrieve all push rules.
     */
    @GET("_matrix/client/r0/pushrules/")
    Object getRules(Continuation<? super GetPushRulesResponse> continuation);

    /**
     * Every write endpoint targets the global scope, with kind and ruleId filling the matching
     * path segments; the Boolean body is sent as the new enabled state.
     */
    @PUT("_matrix/client/r0/pushrules/global/{kind}/{ruleId}/enabled")
    Object setRuleEnabled(
            @Path("kind") String kind,
            @Path("ruleId") String ruleId,
            @Body Boolean body,
            Continuation<? super Unit> continuation
    );

    /**
     * Replaces the whole rule with the PushRule body.
     */
    @PUT("_matrix/client/r0/pushrules/global/{kind}/{ruleId}")
    Object updateRule(
            @Path("kind") String kind,
            @Path("ruleId") String ruleId,
            @Body PushRule body,
            Continuation<? super Unit> continuation
    );

    @DELETE("_matrix/client/r0/pushrules/global/{kind}/{ruleId}")
    Object deleteRule(
            @Path("kind") String kind,
            @Path("ruleId") String ruleId,
            Continuation<? super Unit> continuation
    );

    /**
     * The body is typed Object, so its JSON form is whatever the configured converter makes of the
     * value passed in.
     */
    @PUT("_matrix/client/r0/pushrules/global/{kind}/{ruleId}/actions")
    Object setRuleActions(
            @Path("kind") String kind,
            @Path("ruleId") String ruleId,
            @Body Object body,
            Continuation<? super Unit> continuation
    );
}
