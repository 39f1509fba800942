package unnamed;

/**
 * Network state as the battery optimization screen asks for it.
 */
public final class Connectivity {
    private Connectivity() {
    }

    /** True when the active network can reach the internet (see DeviceUtils). */
    public static boolean isOnline() {
        return DeviceUtils.isConnected();
    }
}
