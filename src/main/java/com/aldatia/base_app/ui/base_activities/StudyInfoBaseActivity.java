/*
 * Abstract screen for one study whose ID comes from the launching intent. onCreate sets the
 * layout, runs setupViews, and reads the ID, finishing on a missing extra or -1. It then starts
 * the foreground service if TaskManager.serviceRunning is false and installs the toolbar with an
 * up button. When the data collection status changes while collection is running, the study with
 * that ID is picked from TaskManager's copied studies and onStudyLoaded is called; if none is
 * found, the screen finishes.
 */
package com.aldatia.base_app.ui.base_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;

import java.util.ArrayList;

public abstract class StudyInfoBaseActivity extends TaskManagingActivity {
    public int studyId = 0;
    // Study being viewed.
    public AldatiaStudy study = null;

    public Toolbar toolbar = null;

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupViews runs after setContentView, so it can find views from
        // activity_view_response.
        setContentView(R.layout.activity_view_response);
        // Runs before the ID is read, so studyId is still 0 here.
        setupViews();

        try {
            Intent intent = getIntent();
            // When the intent carries no extras, getExtras returns null, and the resulting
            // exception lands in the catch below, which also finishes the activity.
            int id = intent.getExtras().getInt("study_info_activity_study_id", -1);
            if (id == -1) {
                finish();
                return;
            }

            studyId = id;

        } catch (Exception e) {
            finish();
            return;
        }

        if (!TaskManager.serviceRunning) {
            startSystemForegroundService();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

    public abstract void onStudyLoaded();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDataCollectionStatusChanged(@NonNull DataCollectionStatus status) {
        // The status argument is not read; only isDataCollectionRunning decides whether to
        // continue.
        if (!isDataCollectionRunning()) {

            return;
        }
        // study is not cleared before the search, so a study matched earlier is kept when no match
        // turns up. The null check below only finishes if no study was ever matched.
        for (AldatiaStudy s : (ArrayList<AldatiaStudy>) TaskManager.getInstance()
                .copyStudies()) {
            if (s.studyId == studyId) {
                study = s;
                break;
            }
        }

        if (study == null) {
            Audit.aldatiaLog.debug("Could not find study " + studyId + ". Maybe service is not fully loaded?", new Object[0]);
            finish();
            return;
        }

        onStudyLoaded();
    }

}
