package im.vector.app.features.home.room.detail.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentRecyclerviewWithSearchBinding
import com.google.android.material.appbar.MaterialToolbar
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import org.gallarel.android.sdk.api.session.search.EventAndSender

/**
 * Searches the messages of one room: the query is sent when the user submits it; a click on a
 * result opens the room.
 */
class SearchFragment(
        val viewModelFactory: SearchViewModel.Factory,
        private val controller: SearchResultController
) : VectorBaseFragment<FragmentRecyclerviewWithSearchBinding>(), SearchResultController.Listener {

    private val viewModel: SearchViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewWithSearchBinding {
        // The binding class has no inflate(): its views are found in the inflated layout.
        val root = inflater.inflate(R.layout.fragment_recyclerview_with_search, container, false) as CoordinatorLayout
        return FragmentRecyclerviewWithSearchBinding(
                root,
                root.findViewById<MaterialToolbar>(R.id.toolbar),
                root.findViewById<TextView>(R.id.titleText),
                root.findViewById<TextView>(R.id.subtitleText),
                root.findViewById<SearchView>(R.id.searchView),
                root.findViewById<RecyclerView>(R.id.recyclerView)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.toolbar.setTitle(R.string.search_in_room)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        EpoxyVisibilityTracker().attach(views.recyclerView)
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.handle(SearchAction.SearchWith(query.trim()))
                views.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String) = false
        })
        views.searchView.requestFocus()
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.titleText.text = state.roomDisplayName
        views.subtitleText.text = if (state.searchTerm != null && state.searchResult.isNotEmpty()) {
            resources.getQuantityString(R.plurals.search_result_count, state.searchResult.size, state.searchResult.size)
        } else {
            null
        }
        controller.setData(state)
    }

    override fun onItemClicked(eventAndSender: EventAndSender) = withState(viewModel) { state ->
        // The room screen opens at its latest messages: its arguments take no event to jump to.
        startActivity(RoomDetailActivity.newIntent(requireContext(), RoomDetailArgs(state.roomId)))
    }

    override fun loadMore() {
        viewModel.handle(SearchAction.LoadMore)
    }

    override fun retry() {
        viewModel.handle(SearchAction.Retry)
    }
}
