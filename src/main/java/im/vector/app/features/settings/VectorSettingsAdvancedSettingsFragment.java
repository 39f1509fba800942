/*
 * Advanced-options settings fragment whose preference layout and title are fixed resource ids set
 * in an instance initializer before any method runs; only the title can be replaced later through
 * setTitleRes.
 */
package im.vector.app.features.settings;

public final class VectorSettingsAdvancedSettingsFragment extends VectorSettingsBaseFragment {

    @Override
    public int getPreferenceXmlRes() {
        return preferenceXmlRes;
    }

    @Override
    public void bindPref() {

    }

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
        preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_advanced_settings;
        titleRes = com.aldatia.base_app.R.string.settings_advanced_settings;
    }
}
