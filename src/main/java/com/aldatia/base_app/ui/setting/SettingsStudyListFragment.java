/*
 * Lists one row per study from TaskManager, or a progress bar while the task status is UNKNOWN or
 * LOADING. All paths go through refreshStudyList: onCreatePreferences, onActivityCreated and each
 * status change. A settled status rebuilds the preference screen and then rearranges the
 * fragment's root view children directly, showing the list container and inserting a reload button
 * layout at index 0. Otherwise it adds a progress bar once and hides everything else.
 */
package com.aldatia.base_app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.base_fragments.TaskManagingPreferenceFragment;
import com.aldatia.base_app.ui.custom.SettingItemDecoration;

import java.util.ArrayList;

import unnamed.ClickHandler;
import unnamed.RoutedCallback;

/**
 * Fragment hosting the study list preferences.
 *
 * The preference screen is rebuilt with one row per study each time the list is refreshed.
 * While the studies are loading, a progress bar is shown instead of the list.
 */
public class SettingsStudyListFragment extends TaskManagingPreferenceFragment {

    public static final int defaultPosition = 0;

    @Override
    public final void onTaskStatusChanged(@NonNull DataCollectionStatus status) {
        DataCollectionStatus currentStatus = TaskManager.status;
        // Only a settled status triggers a rebuild. The check reads
        // TaskManager.status, not the status argument.
        if (currentStatus == DataCollectionStatus.UNKNOWN || currentStatus == DataCollectionStatus.LOADING) {
            return;
        }

        refreshStudyList();
    }

    public final void refreshStudyList() {
        DataCollectionStatus status = TaskManager.status;
        // onCreatePreferences runs before the view exists, so that call does nothing; the call
        // from onActivityCreated does the first real build.
        if ((getView() != null) && (status != DataCollectionStatus.UNKNOWN && status != DataCollectionStatus.LOADING)) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
            for (AldatiaStudy study : (ArrayList<AldatiaStudy>) TaskManager.getInstance().copyStudies()) {
                Preference preference = new Preference(getActivity());
                preference.setTitle(study.name.toString());
                preference.setSummary(study.instructions.toString());
                preference.setWidgetLayoutResource(R.layout.settings_preference_right_arrow_widget);
                preference.setIcon(R.drawable.ic_book_alt);
                // The key holds the study id as text so the shared click listener can tell which
                // study was tapped.
                preference.setKey(String.valueOf(study.studyId));
                preference.setOnPreferenceClickListener(studyClickListener);

                screen.addPreference(preference);
            }
            setPreferenceScreen(screen);
            ViewGroup contentView = (ViewGroup) getView();
            // Show only the preference list container
            int childCount = contentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = contentView.getChildAt(i);
                if (v.getId() == android.R.id.list_container) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
            // Add "Load studies from server" button as FIRST VIEW in settings system layout
            contentView = (ViewGroup) getView();
            View btnLayout = LayoutInflater.from(getActivity()).inflate(R.layout.settings_study_list_preference_load_studies, contentView, false);
            contentView.addView(btnLayout, 0);

            // findViewById searches from index 0, so it finds the newest button.
            contentView.findViewById(R.id.reload_studies_from_server).setOnClickListener(new ClickHandler(this, 16));
        } else if (getView() != null) {
            ViewGroup contentView = (ViewGroup) getView();
            // Make loading progress bar visible
            boolean progressBarAdded = false;
            int childCount = contentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = contentView.getChildAt(i);
                if (v.getId() == R.id.progressbar) {
                    progressBarAdded = true;
                    break;
                }
            }
            // attachToRoot true appends the inflated layout; its root must carry R.id.progressbar
            // for this check and the loop below to find it.
            if (!progressBarAdded) {
                // Add progress bar APPEND to contentView
                LayoutInflater.from(getActivity()).inflate(R.layout.settings_study_list_preference_progressbar, contentView, true);
            }
            // The count is read again because inflation may have added a child.
            childCount = contentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = contentView.getChildAt(i);
                if (v.getId() == R.id.progressbar) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }

    }

    public final RoutedCallback studyClickListener = new RoutedCallback(this, 8);

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The decoration is added here because the list view exists only once the view has been
        // created.
        getListView().addItemDecoration(SettingItemDecoration.create(getActivity()));
        refreshStudyList();
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        refreshStudyList();
    }
}
