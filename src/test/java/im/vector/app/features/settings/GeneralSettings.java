package im.vector.app.features.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.aldatia.base_app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import im.vector.app.features.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The chat settings, opened from the chat home's drawer, and the rows they lead to. */
public final class GeneralSettings {

    /** Opens the settings, their general section and the row that opens [fragment]; returns the screen shown. */
    public static Fragment open(Class<? extends Fragment> fragment) {
        return open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL, fragment);
    }

    /**
     * Opens the chat home, its drawer (the user's avatar) and the settings from it, then the general section when
     * [directAccess] is general, and taps the rows that open each screen of [path] in turn; returns the screen shown.
     */
    @SafeVarargs
    public static Fragment open(int directAccess, Class<? extends Fragment>... path) {
        VectorSettingsActivity activity = Robolectric.buildActivity(VectorSettingsActivity.class, fromDrawer()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<? extends Fragment>> rows = new ArrayList<>(Arrays.asList(path));
        if (directAccess == VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL) {
            rows.add(0, VectorSettingsGeneralFragment.class);
        }
        for (Class<? extends Fragment> fragment : rows) {
            PreferenceScreen screen = ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.vector_settings_page))
                    .getPreferenceScreen();
            for (int i = 0; i < screen.getPreferenceCount(); i++) {
                Preference row = screen.getPreference(i);
                if (fragment.getName().equals(row.getFragment())) {
                    row.performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.vector_settings_page);
    }

    /** Turns developer mode on with its switch in the settings' labs section, as the user does. */
    public static void turnOnDeveloperMode() {
        Fragment labs = open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT, VectorSettingsLabsFragment.class);
        tapRow(labs.requireView(), labs.getString(R.string.settings_developer_mode));
    }

    /** Opens the chat home's drawer and taps its settings button; returns the intent the drawer started. */
    public static Intent fromDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.homeToolbarAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.homeDrawerSettingsButton).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VectorSettingsActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Whether a text view under [view] shows [text]. */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The view under [view] that shows [text], or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows [text] (the nearest view up from the text that listens to clicks). */
    public static void tapRow(View view, String text) {
        View row = find(view, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types [text] into the latest dialog's field and taps its positive button. */
    public static void answerDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest dialog. */
    public static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** The first view of [type] under [view], or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
