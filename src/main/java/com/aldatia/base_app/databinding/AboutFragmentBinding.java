package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the about_fragment layout: the study's organisation, duration, description and progress, shown on its own (AboutStudyFragment) and inside register_study_fragment.
 */
public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView organizationView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View completionLayout;

  @NonNull
  public final View remainingLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final MaterialButton dropoutButton;

  public AboutFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backgroundView, @NonNull TextView organizationView, @NonNull TextView durationView, @NonNull TextView descriptionView, @NonNull View completionLayout, @NonNull View remainingLayout, @NonNull TextView hint, @NonNull MaterialButton dropoutButton) {
    this.rootView = rootView;
    // The root carries the container id, so it fills both slots.
    this.container = rootView;
    this.backgroundView = backgroundView;
    this.organizationView = organizationView;
    this.durationView = durationView;
    this.descriptionView = descriptionView;
    this.completionLayout = completionLayout;
    this.remainingLayout = remainingLayout;
    this.hint = hint;
    this.dropoutButton = dropoutButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.organizationView;
      TextView organizationView = ViewBindings.findChildViewById(rootView, id);
      if (organizationView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.completionLayout;
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }

      id = R.id.remainingLayout;
      View remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.dropoutButton;
      MaterialButton dropoutButton = ViewBindings.findChildViewById(rootView, id);
      if (dropoutButton == null) {
        break missingId;
      }

      return new AboutFragmentBinding((FrameLayout) rootView, backgroundView, organizationView, durationView, descriptionView, completionLayout, remainingLayout, hint, dropoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
