package im.vector.app.features.settings;

import im.vector.app.features.workers.signout.SignOutUiWorker;

/**
 * The first settings screen: one entry per settings section, each opening its own screen, and the
 * sign-out row, which asks SignOutUiWorker for the confirmation that fits the session.
 */
public final class VectorSettingsRootFragment extends VectorSettingsBaseFragment {

    @Override
    public int getPreferenceXmlRes() {
        return preferenceXmlRes;
    }

    @Override
    public void bindPref() {
        // The section entries only open their sections; the XML names the fragment of each.
        findPreference(SETTINGS_SIGN_OUT_KEY).setOnPreferenceClickListener(preference -> {
            new SignOutUiWorker(requireActivity()).perform();
            return true;
        });
    }

    private static final String SETTINGS_SIGN_OUT_KEY = "SETTINGS_SIGN_OUT_KEY";

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    private final int preferenceXmlRes;
    private int titleRes;

    {
        preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_root;
        titleRes = com.aldatia.base_app.R.string.title_activity_settings;
    }
}
