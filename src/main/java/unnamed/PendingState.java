/*
 * Mutable holder for a session and a config value, both null until callers assign them.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.Session;

public final class PendingState {
    public Session session = null;
    public TimedSample config = null;
}
