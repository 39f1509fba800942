package im.vector.app.features.home.room.detail.timeline.style;

/**
 * How messages are laid out in the timeline: in rows under the sender's name, or in bubbles.
 */
public enum TimelineLayoutSettings {
    MODERN,
    BUBBLE
}
