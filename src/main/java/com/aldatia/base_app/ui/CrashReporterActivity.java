/*
 * Crash screen that swallows the back key; restartApp launches the app's launcher intent in a new,
 * cleared task and then closes every activity of this affinity.
 */
package com.aldatia.base_app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aldatia.base_app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen shown after the app crashes; lets the user restart the app.
 */
public final class CrashReporterActivity extends AppCompatActivity {

  @Override
  public final void onBackPressed() {
    // do nothing
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_crash);
  }

  public final void restartApp(View view) {
    Intrinsics.checkNotNullParameter(view,"view");
    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    if (launchIntent != null) {
      // NEW_TASK with CLEAR_TASK empties the task first, so the app restarts from its launcher
      // activity with no old screens underneath.
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    this.startActivity(launchIntent);
    this.finishAffinity();
  }
}
