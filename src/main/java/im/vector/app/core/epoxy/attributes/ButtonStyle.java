package im.vector.app.core.epoxy.attributes;

/**
 * Colour of a settings row button: the primary colour, or the error colour for an action that removes something.
 */
public enum ButtonStyle {
    POSITIVE,
    DESTRUCTIVE
}
