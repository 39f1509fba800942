/*
 * Holds the views of a widget-permission bottom sheet: two buttons, an icon and three text views
 * under a LinearLayout root. The constructor stores each given view in its final field and getRoot
 * returns the root; the class adds no logic.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetRoomWidgetPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two buttons are told apart only by field name; nothing in this class ties either one to a
   * particular action.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * Views of the same type, such as the three TextViews, are positional, so argument order decides
   * which field receives which view.
   */
  public BottomSheetRoomWidgetPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
