package im.vector.app.features.settings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import unnamed.ActionClickListener;

/**
 * Lets the user pick the background sync mode: one row per mode, the stored one checked. A click
 * on a row stores that mode, shows it as the preference's summary and closes the dialog.
 */
public final class BackgroundSyncModeChooserDialog {
    private final VectorPreferences vectorPreferences;
    private final Preference preference;

    public BackgroundSyncModeChooserDialog(VectorPreferences vectorPreferences, Preference preference) {
        this.vectorPreferences = vectorPreferences;
        this.preference = preference;
    }

    public final AlertDialog show(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(com.aldatia.base_app.R.string.settings_background_sync_mode)
                .setNegativeButton(com.aldatia.base_app.R.string.cancel, null)
                .create();
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding, padding, 0);
        BackgroundSyncMode current = vectorPreferences.getBackgroundSyncMode();
        for (BackgroundSyncMode mode : BackgroundSyncMode.values()) {
            RadioButton row = new RadioButton(context);
            row.setText(mode.titleRes);
            row.setChecked(mode == current);
            row.setOnClickListener(new ActionClickListener(this, dialog, mode, 1));
            rows.addView(row);
        }
        dialog.setView(rows);
        dialog.show();
        return dialog;
    }

    public static void onModeClicked(BackgroundSyncModeChooserDialog chooser, AlertDialog dialog, BackgroundSyncMode mode, View view) {
        chooser.vectorPreferences.setBackgroundSyncMode(mode);
        chooser.preference.setSummary(mode.titleRes);
        dialog.dismiss();
    }
}
