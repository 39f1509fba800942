package im.vector.app.core.epoxy.attributes;

/**
 * What a one-line settings row shows at its end: nothing, a button, or a switch.
 */
public enum ButtonType {
    NO_BUTTON,
    NORMAL,
    SWITCH
}
