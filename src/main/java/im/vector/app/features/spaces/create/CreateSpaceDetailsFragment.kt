package im.vector.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/**
 * The details step of the space creation: name, address and topic, then next.
 */
class CreateSpaceDetailsFragment(
        private val epoxyController: SpaceDetailEpoxyController,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<ViewBinding>(), SpaceDetailEpoxyController.Listener {

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_create_generic_epoxy, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.spaceCreateRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }
        epoxyController.listener = this
        view.findViewById<Button>(R.id.spaceCreateNextButton).apply {
            setText(R.string.create_space_next)
            setTextColor(colorProvider.getColorFromAttribute(android.R.attr.colorAccent))
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.NextFromDetails) }
        }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.root.findViewById<RecyclerView>(R.id.spaceCreateRecyclerView).adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
    }

    override fun onNameChange(newName: String) = sharedViewModel.handle(CreateSpaceAction.NameChanged(newName))

    override fun onTopicChange(newTopic: String) = sharedViewModel.handle(CreateSpaceAction.TopicChanged(newTopic))

    override fun setAliasLocalPart(aliasLocalPart: String) = sharedViewModel.handle(CreateSpaceAction.SpaceAliasChanged(aliasLocalPart))
}
