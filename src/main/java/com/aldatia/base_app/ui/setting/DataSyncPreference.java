/*
 * Shows a data-sync row whose progress bar, status image and extra title text come from three
 * public fields. The setters only store values; a caller then uses the public notifyChanged so the
 * framework rebinds the row, and onBindViewHolder copies the fields into the views.
 */
package com.aldatia.base_app.ui.setting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;

public final class DataSyncPreference extends Preference {

    /**
     * Text added after the title on each bind, formatted with the locale of the user's language
     * setting.
     */
    public String syncSummary;
    /**
     * Passed unchanged to ProgressBar.setProgress, which clamps it to the bar's range.
     */
    public int progress;
    public Drawable progressDrawable;

    public DataSyncPreference(@NonNull Context context) {
        super(context);
    }

    public DataSyncPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DataSyncPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DataSyncPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * None of the three setters redraws anything; the new value appears only after notifyChanged
     * causes a rebind.
     */
    public final void setSyncSummary(String syncSummary) {
        this.syncSummary = syncSummary;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setProgressDrawable(Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
    }

    /**
     * Redraws the preference after its progress, icon or summary changed; public so the settings
     * screen can ask for it.
     */
    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // A layout without R.id.progressBar just skips the progress value.
        ProgressBar progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // The image lookup result is used without a null check, so the layout bound to this
        // preference must contain R.id.progressImage.
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.progressImage);
        imageView.setImageDrawable(progressDrawable);
        TextView titleTextView = (TextView) holder.itemView.findViewById(android.R.id.title);
        if (titleTextView != null && syncSummary != null) {
            // The leading space separates the summary from the title. A null syncSummary leaves
            // the title as it is.
            titleTextView.append(
                    String.format(UserManager.Companion.getInstance().getLanguage().getLocale(), " %s", syncSummary));
        }
    }
}
