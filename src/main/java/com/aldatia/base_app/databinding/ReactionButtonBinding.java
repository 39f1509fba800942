/*
 * Holds the parts of a reaction button: a CircleView and a DotsView from the reactions widget
 * package, plus count and label texts. getRoot returns the root, and the constructor only keeps
 * the views it receives.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.reactions.widget.CircleView;
import im.vector.app.features.reactions.widget.DotsView;

public final class ReactionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  /**
   * Callers must pass views they have already found in the layout.
   */
  public ReactionButtonBinding(@NonNull View rootView, @NonNull CircleView circleView,
      @NonNull DotsView dotsView, @NonNull TextView countText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.dotsView = dotsView;
    this.countText = countText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
