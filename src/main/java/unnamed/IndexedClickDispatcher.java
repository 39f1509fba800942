package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.aldatia.base_app.ui.onboardingalerts.AlertFragment;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;

/**
 * OK button of an onboarding alert; index picks the alert:
 * 7 - exact alarms (Android 12 and later): opens the system page where this app may be allowed to
 *     schedule exact alarms; the alert checks again when the user comes back;
 * 8 - app usage data not available on this phone: the notice is acknowledged, is not shown again,
 *     and the next alert follows.
 */
public final class IndexedClickDispatcher implements View.OnClickListener {
    public final AlertFragment fragment;
    public final int index;

    public IndexedClickDispatcher(AlertFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getContext() == null) {
            return;
        }
        switch (index) {
            case 7:
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                break;
            default:
                OnboardingAlert.setAsDontAskAgain(fragment.getAlertType());
                fragment.getParentContainer().setAccepted(Boolean.FALSE);
                break;
        }
    }
}
