/*
 * Holds a static EglBase reference, which stays null until some caller assigns it.
 */
package unnamed;

import org.webrtc.EglBase;

public final class EglHolder {
    public static EglBase sharedEglBase;
}
