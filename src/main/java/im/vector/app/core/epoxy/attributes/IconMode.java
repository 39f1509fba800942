package im.vector.app.core.epoxy.attributes;

/**
 * State icon of a settings row: none, an information icon, or an error icon.
 */
public enum IconMode {
    NONE,
    INFO,
    ERROR
}
