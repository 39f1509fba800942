/*
 * Builds a display version string from a fixed prefix and the code returned by
 * versionCodeProvider. For example, a code of 42 gives "756 [42]".
 */
package im.vector.app.features.version;

import im.vector.app.core.resources.VersionCodeProvider;

public final class VersionProvider {
    private final VersionCodeProvider versionCodeProvider;

    public VersionProvider(VersionCodeProvider versionCodeProvider) {
        this.versionCodeProvider = versionCodeProvider;
    }

    public final String getVersion() {
        return "756 [" + this.versionCodeProvider.getVersionCode() + ']';
    }
}
