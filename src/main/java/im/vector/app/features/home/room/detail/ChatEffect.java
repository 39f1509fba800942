package im.vector.app.features.home.room.detail;

/**
 * Full-screen effects a message can trigger in the room screen.
 */
public enum ChatEffect {
    CONFETTI,
    SNOWFALL
}
