package unnamed;

/**
 * Network state as the battery optimization screen asks for it.
 */
public final class Connectivity {
    private Connectivity() {
    }

    /** True when the active network can reach the internet (see Network2). */
    public static boolean isOnline() {
        return Network2.isConnected();
    }
}
