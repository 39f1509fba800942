package com.aldatia.base_app.ui.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Sizes and keyboard handling shared by the study screens and question views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Converts density-independent pixels to pixels with the system display density, rounded to
     * the nearest pixel, so views built in code match the sizes written in the layouts.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The width of the display the context's resources describe, in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Hides the soft keyboard shown for the window the view is attached to. A null view or a view
     * not attached to a window leaves the keyboard as it is.
     */
    public static void hideKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
