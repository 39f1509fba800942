package im.vector.app.core.epoxy

/**
 * Wraps the text an Epoxy model shows so models compare by the text's characters. A Spanned text
 * built again for the same content is a new object that is not equal to the old one, which would
 * make Epoxy rebind the row on every rebuild.
 */
class EpoxyCharSequence(val charSequence: CharSequence) {

    private val text = charSequence.toString()

    override fun equals(other: Any?): Boolean {
        return other is EpoxyCharSequence && other.text == text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text
}
