package im.vector.app.features.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import com.google.android.material.tabs.TabLayout
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * Picks an emoji to react with to event [EXTRA_EVENT_ID]: a tab a category over every emoji, or
 * the results of the search text. The picked emoji comes back as [EXTRA_REACTION_RESULT] with the
 * event id.
 */
class EmojiReactionPickerActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var emojiSearchResultViewModelFactory: EmojiSearchResultViewModel.Factory
    lateinit var emojiCompatFontProvider: EmojiCompatFontProvider
    lateinit var emojiDataSource: EmojiDataSource

    private val searchResultViewModel: EmojiSearchResultViewModel by viewModel()
    private lateinit var sharedViewModel: EmojiChooserViewModel

    private lateinit var tabs: TabLayout
    private var eventId: String? = null

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            sharedViewModel.scrollToSection(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) {
            sharedViewModel.scrollToSection(tab.position)
        }
    }

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_emoji_reaction_picker, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = intent.getStringExtra(EXTRA_EVENT_ID)
        configure(views.root.findViewById<Toolbar>(R.id.emojiPickerToolbar)!!)
        supportActionBar?.setTitle(R.string.emoji_picker_title)
        sharedViewModel = mViewModelProvider[EmojiChooserViewModel::class.java]

        tabs = views.root.findViewById(R.id.emojiPickerTabs)
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        emojiDataSource.rawData.categories.forEach { category ->
            val firstEmoji = category.emojis.firstOrNull()?.let { emojiDataSource.rawData.emojis[it]?.emoji }
            tabs.addTab(tabs.newTab().setText(firstEmoji ?: category.name).setContentDescription(category.name))
        }
        tabs.addOnTabSelectedListener(tabListener)
        sharedViewModel.currentSection.observe(this) { section ->
            if (section != tabs.selectedTabPosition) {
                // Following the list must not scroll it back.
                tabs.removeOnTabSelectedListener(tabListener)
                tabs.getTabAt(section)?.select()
                tabs.addOnTabSelectedListener(tabListener)
            }
        }
        sharedViewModel.navigateEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { emoji ->
                setResult(Activity.RESULT_OK, Intent()
                        .putExtra(EXTRA_REACTION_RESULT, emoji)
                        .putExtra(EXTRA_EVENT_ID, eventId))
                finish()
            }
        }

        views.root.findViewById<SearchView>(R.id.emojiPickerSearch).apply {
            queryHint = getString(R.string.emoji_picker_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    onSearchTextChanged(newText.orEmpty())
                    return true
                }
            })
        }

        if (savedInstanceState == null) {
            showList(EmojiChooserFragment::class.java)
        }
    }

    /**
     * Blank text shows the categories again; other text shows what it finds.
     */
    private fun onSearchTextChanged(text: String) {
        searchResultViewModel.handle(EmojiSearchAction.UpdateQueryTerms(text))
        val searching = text.isNotBlank()
        tabs.visibility = if (searching) View.GONE else View.VISIBLE
        val wanted = if (searching) EmojiSearchResultFragment::class.java else EmojiChooserFragment::class.java
        if (supportFragmentManager.findFragmentById(R.id.emojiPickerContainer)?.javaClass != wanted) {
            showList(wanted)
        }
    }

    private fun showList(fragmentClass: Class<out androidx.fragment.app.Fragment>) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.emojiPickerContainer, fragmentClass, null)
                .commit()
    }

    companion object {
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        const val EXTRA_REACTION_RESULT = "EXTRA_REACTION_RESULT"

        fun intent(context: Context, eventId: String): Intent {
            return Intent(context, EmojiReactionPickerActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
        }
    }
}
