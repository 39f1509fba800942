/*
 * Builds a non-cancelable dialog from the dialog_progress layout and shows it on request. The
 * constructor binds the layout's dialog_text view by hand and throws when that view is absent.
 * show does nothing when no activity was given, because no dialog is built in that case.
 */
package com.aldatia.base_app.ui.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.DialogProgressBinding;

public final class ProgressDialog {
    public DialogProgressBinding binding;
    public AlertDialog dialog;

    public ProgressDialog(Activity activity) {
        // With a null activity the inflater stays null, so binding and dialog stay null as well.
        LayoutInflater inflater = null;
        if (activity != null) {
            inflater = activity.getLayoutInflater();
        }
        if (inflater != null) {
            View root = inflater.inflate(R.layout.dialog_progress, null, false);
            // The layout root must be a LinearLayout for the binding cast below.
            TextView dialogText = (TextView) ViewBindings.findChildViewById(root, R.id.dialog_text);
            if (dialogText == null) {
                String resourceName = root.getResources().getResourceName(R.id.dialog_text);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new DialogProgressBinding((LinearLayout) root, dialogText);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_MaterialComponents_Light_Dialog);
            // The back button and taps outside cannot dismiss the dialog; closing it is left to
            // the holder of dialog.
            builder.setCancelable(false);
            builder.setView(binding != null ? binding.getRoot() : null);
            dialog = builder.create();
        }
    }

    public final void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
