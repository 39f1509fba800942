package im.vector.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * First step of the space creation: public or private space.
 */
class ChooseSpaceTypeFragment : VectorBaseFragment<ViewBinding>() {

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_create_choose_type, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.spaceCreateTitle).setText(R.string.create_space_choose_type_title)
        view.findViewById<TextView>(R.id.spaceCreateDescription).setText(R.string.create_space_choose_type_description)
        view.findViewById<WizardButtonView>(R.id.spaceCreateFirstChoice).apply {
            setTitle(getString(R.string.create_space_public))
            setSubTitle(getString(R.string.create_space_public_description))
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Public)) }
        }
        view.findViewById<WizardButtonView>(R.id.spaceCreateSecondChoice).apply {
            setTitle(getString(R.string.create_space_private))
            setSubTitle(getString(R.string.create_space_private_description))
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Private)) }
        }
    }
}
