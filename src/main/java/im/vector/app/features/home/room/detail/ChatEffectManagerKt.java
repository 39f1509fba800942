/*
 * Turns a chat effect into the message type string used for it. CONFETTI and SNOWFALL each map to
 * one fixed string, and any other value throws NoWhenBranchMatchedException.
 */
package im.vector.app.features.home.room.detail;

import kotlin.NoWhenBranchMatchedException;

public final class ChatEffectManagerKt {
    public static final String toMessageType(ChatEffect effect) {
        String messageType;
        // A null effect throws NullPointerException here, before any case is checked.
        switch (effect) {
            case CONFETTI:
                messageType = "nic.custom.confetti";
                break;
            case SNOWFALL:
                messageType = "io.element.effect.snowfall";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return messageType;
    }
}
