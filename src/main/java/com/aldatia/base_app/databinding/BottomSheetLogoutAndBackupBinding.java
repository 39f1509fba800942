/*
 * Groups the views of a sign-out bottom sheet: a backup section with an icon, progress bar, title
 * and description, followed by five SignOutBottomSheetActionButton actions inside a buttons
 * container. The class keeps no state beyond these final references. The constructor sets them
 * once, and they are exposed directly as public fields. getRoot hands the outer LinearLayout to
 * whoever shows the sheet.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.workers.signout.SignOutBottomSheetActionButton;

public final class BottomSheetLogoutAndBackupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a LinearLayout distinct from rootView, so the backup area can be shown, hidden or
   * restyled apart from the buttons.
   */
  @NonNull
  public final LinearLayout backupSection;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The five action buttons differ only by field name, and the constructor takes them in the same
   * order, so code passing views positionally must keep that order.
   */
  @NonNull
  public final SignOutBottomSheetActionButton firstAction;

  @NonNull
  public final SignOutBottomSheetActionButton secondAction;

  @NonNull
  public final SignOutBottomSheetActionButton thirdAction;

  @NonNull
  public final SignOutBottomSheetActionButton fourthAction;

  @NonNull
  public final SignOutBottomSheetActionButton fifthAction;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Twelve view arguments are assigned one-to-one to the same-named fields; nothing here checks
   * them for null beyond the annotations.
   */
  public BottomSheetLogoutAndBackupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backupSection, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull SignOutBottomSheetActionButton firstAction,
      @NonNull SignOutBottomSheetActionButton secondAction,
      @NonNull SignOutBottomSheetActionButton thirdAction,
      @NonNull SignOutBottomSheetActionButton fourthAction,
      @NonNull SignOutBottomSheetActionButton fifthAction,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.backupSection = backupSection;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
