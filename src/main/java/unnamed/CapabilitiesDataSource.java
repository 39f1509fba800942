package unnamed;

import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities;

/**
 * Reads the homeserver capabilities stored for the session.
 */
public interface CapabilitiesDataSource {
    /**
     * Null while nothing has been stored yet.
     */
    HomeServerCapabilities getCapabilities();
}
