/*
 * Exposes a DefaultIdentityService's lifecycle through the LifecycleOwner interface, so
 * lifecycle-aware observers can be tied to that service.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;

public final class DefaultIdentityServiceLifecycleOwner implements LifecycleOwner {

    public final DefaultIdentityService identityService;

    public DefaultIdentityServiceLifecycleOwner(DefaultIdentityService defaultIdentityService) {
        this.identityService = defaultIdentityService;
    }

    @Override
    public final Lifecycle getLifecycle() {
        DefaultIdentityService defaultIdentityService = this.identityService;
        Intrinsics.checkNotNullParameter(defaultIdentityService, "this$0");
        // The Lifecycle is read from the service's a_24 field on every call, so it reflects
        // whatever that field holds at the moment.
        return defaultIdentityService.a_24;
    }
}
