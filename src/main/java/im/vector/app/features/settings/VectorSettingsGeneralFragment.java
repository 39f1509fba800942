package im.vector.app.features.settings;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.ColorProvider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.user.model.User;

/**
 * The signed-in account: display name, user id, homeserver and whether the homeserver still
 * accepts the session's token (shown in the error colour when it does not).
 */
public final class VectorSettingsGeneralFragment extends VectorSettingsBaseFragment {

    private static final String SETTINGS_DISPLAY_NAME_PREFERENCE_KEY = "SETTINGS_DISPLAY_NAME_PREFERENCE_KEY";
    private static final String SETTINGS_LOGGED_IN_PREFERENCE_KEY = "SETTINGS_LOGGED_IN_PREFERENCE_KEY";
    private static final String SETTINGS_HOME_SERVER_PREFERENCE_KEY = "SETTINGS_HOME_SERVER_PREFERENCE_KEY";
    private static final String SETTINGS_SESSION_PREFERENCE_KEY = "SETTINGS_SESSION_PREFERENCE_KEY";

    private final ColorProvider colorProvider;
    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsGeneralFragment(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
        this.preferenceXmlRes = R.xml.vector_settings_general;
        this.titleRes = R.string.settings_general_title;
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
        FragmentActivity activity = getActivity();
        if (!(activity instanceof VectorSettingsActivity)) {
            return;
        }
        Session session = ((VectorSettingsActivity) activity).session;
        SessionParams sessionParams = session.getSessionParams();
        String myUserId = session.getMyUserId();

        Preference displayName = findPreference(SETTINGS_DISPLAY_NAME_PREFERENCE_KEY);
        if (displayName != null) {
            User user = session.getUser(myUserId);
            String name = user != null ? user.getDisplayName() : null;
            displayName.setSummary(name != null && !name.isEmpty() ? name : myUserId);
        }
        Preference loggedIn = findPreference(SETTINGS_LOGGED_IN_PREFERENCE_KEY);
        if (loggedIn != null) {
            loggedIn.setSummary(myUserId);
        }
        Preference homeServer = findPreference(SETTINGS_HOME_SERVER_PREFERENCE_KEY);
        if (homeServer != null) {
            homeServer.setSummary(sessionParams.getHomeServerUrl());
        }
        Preference sessionState = findPreference(SETTINGS_SESSION_PREFERENCE_KEY);
        if (sessionState != null) {
            if (sessionParams.isTokenValid()) {
                sessionState.setSummary(R.string.settings_session_state_valid);
            } else {
                String text = getString(R.string.settings_session_state_invalid);
                SpannableString summary = new SpannableString(text);
                summary.setSpan(new ForegroundColorSpan(colorProvider.getColorFromAttribute(R.attr.colorError)),
                        0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sessionState.setSummary(summary);
            }
        }
    }
}
