package im.vector.app.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Every emoji by category. Follows the picker's tabs and tells the picker which category shows and
 * which emoji is picked.
 */
class EmojiChooserFragment(
        private val emojiRecyclerAdapter: EmojiRecyclerAdapter
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        EmojiRecyclerAdapter.InteractionListener,
        ReactionClickListener {

    private lateinit var viewModel: EmojiChooserViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[EmojiChooserViewModel::class.java]
        emojiRecyclerAdapter.reactionClickListener = this
        emojiRecyclerAdapter.interactionListener = this
        views.recyclerView.layoutManager = emojiRecyclerAdapter.createLayoutManager(views.recyclerView)
        views.recyclerView.adapter = emojiRecyclerAdapter
        viewModel.moveToSection.observe(viewLifecycleOwner) { section ->
            emojiRecyclerAdapter.scrollToSection(section)
        }
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        emojiRecyclerAdapter.reactionClickListener = null
        emojiRecyclerAdapter.interactionListener = null
        super.onDestroyView()
    }

    override fun firstVisibleSectionChange(section: Int) {
        viewModel.setCurrentSection(section)
    }

    override fun onReactionSelected(reaction: String) {
        viewModel.selectEmoji(reaction)
    }
}
