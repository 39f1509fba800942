package com.aldatia.base_app.tools;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public final class ActivityFinishListener implements AldatiaActivityResult.OnActivityResult {
  public final Activity activity;
  @Override
  public final void onActivityResult(Object activityResult) {
    ActivityResult t = (ActivityResult) activityResult;
    // Result code 2 closes this activity together with the ones below it in the task.
    if (t.getResultCode() == 2) {
      activity.finishAffinity();
    }
  }

  public ActivityFinishListener(Activity activity) {
    this.activity = activity;
  }
}
