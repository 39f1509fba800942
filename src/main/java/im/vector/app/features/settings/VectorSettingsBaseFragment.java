package im.vector.app.features.settings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.XmlRes;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the chat settings screens. Each subclass names its preference XML and its title, and
 * binds its preferences in bindPref once the XML is inflated. The title is shown in the host
 * activity each time the screen comes back to the front.
 */
public abstract class VectorSettingsBaseFragment extends PreferenceFragmentCompat {

    @XmlRes
    public abstract int getPreferenceXmlRes();

    @StringRes
    public abstract int getTitleRes();

    public abstract void setTitleRes(@StringRes int titleRes);

    /**
     * Called once the preferences of getPreferenceXmlRes are in place: look them up and set their
     * values and listeners here.
     */
    public abstract void bindPref();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(getPreferenceXmlRes(), rootKey);
        bindPref();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(getTitleRes());
        }
    }

    /**
     * Shows a short message to the user, e.g. the outcome of an action the screen started. Posted
     * from a background thread; nothing is shown once the screen has left its activity.
     */
    public static void handleMessage(String message, VectorSettingsBaseFragment fragment) {
        if (!fragment.isAdded() || message == null) {
            return;
        }
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
