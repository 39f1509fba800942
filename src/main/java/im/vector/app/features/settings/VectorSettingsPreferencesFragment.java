package im.vector.app.features.settings;

import androidx.preference.SwitchPreferenceCompat;

/**
 * How the chat looks: message bubbles and LaTeX maths. The switches write the keys that
 * VectorPreferences reads, so only their start values are set here.
 */
public final class VectorSettingsPreferencesFragment extends VectorSettingsBaseFragment {

    private final VectorPreferences vectorPreferences;
    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsPreferencesFragment(VectorPreferences vectorPreferences) {
        this.vectorPreferences = vectorPreferences;
        this.preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_preferences;
        this.titleRes = com.aldatia.base_app.R.string.settings_preferences;
    }

    @Override
    public int getPreferenceXmlRes() {
        return preferenceXmlRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void bindPref() {
        SwitchPreferenceCompat bubbles = findPreference(VectorPreferences.SETTINGS_INTERFACE_BUBBLE_KEY);
        if (bubbles != null) {
            bubbles.setChecked(vectorPreferences.isBubbleLayoutEnabled());
        }
        SwitchPreferenceCompat latex = findPreference(VectorPreferences.SETTINGS_LABS_RENDER_LATEX_MATHS);
        if (latex != null) {
            latex.setChecked(vectorPreferences.latexMathsIsEnabled());
        }
    }
}
