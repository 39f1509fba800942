package im.vector.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.StringProvider

/**
 * Step of the creation of a private space: a space for the user alone or shared with teammates.
 */
class ChoosePrivateSpaceTypeFragment(
        private val stringProvider: StringProvider
) : VectorBaseFragment<ViewBinding>() {

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_create_choose_type, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.spaceCreateTitle).setText(R.string.create_space_who_title)
        view.findViewById<WizardButtonView>(R.id.spaceCreateFirstChoice).apply {
            setTitle(getString(R.string.create_space_just_me))
            setSubTitle(getString(R.string.create_space_just_me_description))
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.JustMe)) }
        }
        view.findViewById<WizardButtonView>(R.id.spaceCreateSecondChoice).apply {
            setTitle(getString(R.string.create_space_teammates))
            setSubTitle(getString(R.string.create_space_teammates_description))
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.MeAndTeammates)) }
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        view?.findViewById<TextView>(R.id.spaceCreateDescription)?.text =
                stringProvider.getString(R.string.create_space_who_description, state.name.orEmpty())
    }
}
