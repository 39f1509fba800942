package im.vector.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentHomeDrawerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.spaces.SpaceListFragment
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem

/**
 * The drawer of the chat home screen: who is signed in (picture, name, id; the device id too in
 * developer mode), the way back to the study, the chat settings and the spaces panel ([SpaceListFragment]).
 */
class HomeDrawerFragment(
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentHomeDrawerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeDrawerBinding {
        return FragmentHomeDrawerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.homeDrawerStudyHomeButton.setOnClickListener {
            (activity as? HomeActivity)
                    ?.mViewModelProvider
                    ?.get(HomeSharedActionViewModel::class.java)
                    ?.post(HomeActivitySharedAction.OpenStudyHome)
        }
        views.homeDrawerSettingsButton.setOnClickListener {
            startActivity(VectorSettingsActivity.getIntent(requireContext(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT))
        }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.homeDrawerSpacesContainer, SpaceListFragment::class.java, null)
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile may have changed while the drawer was closed.
        renderUser()
    }

    private fun renderUser() {
        val userId = session.myUserId
        val user = session.getUser(userId)
        val displayName = user?.displayName?.takeIf { it.isNotBlank() } ?: userId
        avatarRenderer.render(PickerItem.UserItem(userId, displayName, user?.avatarUrl), views.homeDrawerHeaderAvatarView)
        views.homeDrawerUserNameView.text = displayName
        views.homeDrawerUserIdView.text = userId
        val deviceId = session.sessionParams.deviceId
        views.homeDrawerDeviceIdView.isVisible = vectorPreferences.developerMode() && deviceId != null
        views.homeDrawerDeviceIdView.text = getString(R.string.home_drawer_device_id, deviceId)
    }
}
