/*
 * Exposes homeserver capabilities through a plain getter and a Kotlin suspend-style fetch that
 * completes with Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities;

public interface HomeServerCapabilitiesProvider {
    HomeServerCapabilities getHomeServerCapabilities();
    Object fetchHomeServerCapabilities(Continuation<? super Unit> continuation);
}
