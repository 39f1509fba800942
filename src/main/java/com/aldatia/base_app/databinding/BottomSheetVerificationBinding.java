/*
 * Holds the views of a verification bottom sheet inside a NestedScrollView root: an icon, a title
 * and a ShieldImageView. The constructor assigns the four references and getRoot returns the
 * scroll view.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.ShieldImageView;

public final class BottomSheetVerificationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * This image is a separate field from iconImage, so the two images can be updated independently.
   */
  @NonNull
  public final ShieldImageView shieldImage;

  public BottomSheetVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull ShieldImageView shieldImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.shieldImage = shieldImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
