package im.vector.app.features.reactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.vector.app.core.utils.LiveEvent

/**
 * Shared by the picker and its emoji lists: the emoji the user picked, the category the list shows
 * at its top, and the category a tab asks the list to scroll to.
 */
class EmojiChooserViewModel : ViewModel() {

    val navigateEvent = MutableLiveData<LiveEvent<String>>()
    val currentSection = MutableLiveData<Int>()
    val moveToSection = MutableLiveData<Int>()

    fun selectEmoji(emoji: String) {
        navigateEvent.value = LiveEvent(emoji)
    }

    /** The list scrolled; [section] is the category now at its top. */
    fun setCurrentSection(section: Int) {
        if (currentSection.value != section) {
            currentSection.value = section
        }
    }

    /** A tab was picked; the list goes to [section]. */
    fun scrollToSection(section: Int) {
        moveToSection.value = section
        setCurrentSection(section)
    }
}
