/*
 * Holds the views of a URL preview: image, site name with favicon, title and description, plus a
 * Guideline. Fields are set once in the constructor, and getRoot returns the top view.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ViewUrlPreviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Guideline is never drawn. It only gives other views a line to constrain to,
   * so moving it shifts those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView description;

  public ViewUrlPreviewBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView siteName, @NonNull ImageView favicon, @NonNull TextView title,
      @NonNull Guideline guideline, @NonNull TextView description) {
    this.rootView = rootView;
    this.image = image;
    this.siteName = siteName;
    this.favicon = favicon;
    this.title = title;
    this.guideline = guideline;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
