package im.vector.app.features.settings.notifications;

/**
 * Advanced notification settings: the push rules of the account and the pushers the homeserver
 * sends to. Both are screens of their own that the preferences open.
 */
public final class VectorSettingsAdvancedNotificationPreferenceFragment extends im.vector.app.features.settings.VectorSettingsBaseFragment {

    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsAdvancedNotificationPreferenceFragment() {
        this.preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_advanced_notifications;
        this.titleRes = com.aldatia.base_app.R.string.settings_notification_advanced;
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
        // Both preferences only open their screens, through the fragment named in the XML.
    }
}
