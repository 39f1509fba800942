/*
 * Collects the views of a state layout into final fields set once by the constructor: icon, title,
 * subtitle, message, a button container and a progress bar. getRoot exposes the top view. Callers
 * change these views directly, and the class holds no state beyond the references.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * This container is a ConstraintLayout and a separate field from rootView, which is typed only
   * as View here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ProgressBar progressBar;

  public ViewStateBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull ConstraintLayout container, @NonNull TextView message,
      @NonNull Button button, @NonNull LinearLayout buttonContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.message = message;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
