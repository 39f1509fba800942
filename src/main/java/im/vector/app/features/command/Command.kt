package im.vector.app.features.command

import androidx.annotation.StringRes
import com.aldatia.base_app.R

/**
 * The slash commands the room composer understands, as offered by its autocompletion.
 */
enum class Command(val command: String, val parameters: String, @StringRes val description: Int) {
    EMOTE("/me", "<message>", R.string.command_description_emote),
    RAINBOW("/rainbow", "<message>", R.string.command_description_rainbow),
    RAINBOW_EMOTE("/rainbowme", "<message>", R.string.command_description_rainbow_emote);

    /** The text starts with this command followed by its message. */
    fun matches(text: CharSequence) = text.startsWith("$command ")
}
