package im.vector.app.features.settings;

/**
 * The first settings screen: one entry per settings section, each opening its own screen.
 */
public final class VectorSettingsRootFragment extends VectorSettingsBaseFragment {

    @Override
    public int getPreferenceXmlRes() {
        return preferenceXmlRes;
    }

    @Override
    public void bindPref() {
        // The entries only open their sections; the XML names the fragment of each.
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
        preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_root;
        titleRes = com.aldatia.base_app.R.string.title_activity_settings;
    }
}
