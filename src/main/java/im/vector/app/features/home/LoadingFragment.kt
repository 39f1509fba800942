package im.vector.app.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldatia.base_app.databinding.FragmentProgressBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * What the chat home shows while the session starts and its first sync runs: a progress wheel in
 * the middle of the screen, until the home replaces it with the room list.
 */
class LoadingFragment : VectorBaseFragment<FragmentProgressBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProgressBinding {
        return FragmentProgressBinding.inflate(inflater, container, false)
    }
}
