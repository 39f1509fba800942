package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the join_study_fragment layout: the registration code field, the join button
 * and the progress bar shown while the study is looked up.
 */
public final class JoinStudyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText regCode;

  @NonNull
  public final MaterialButton joinStudy;

  @NonNull
  public final ProgressBar joinStudyProgressbar;

  public JoinStudyFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText regCode, @NonNull MaterialButton joinStudy, @NonNull ProgressBar joinStudyProgressbar) {
    this.rootView = rootView;
    this.regCode = regCode;
    this.joinStudy = joinStudy;
    this.joinStudyProgressbar = joinStudyProgressbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinStudyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_study_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinStudyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.regCode;
      AppCompatEditText regCode = ViewBindings.findChildViewById(rootView, id);
      if (regCode == null) {
        break missingId;
      }

      id = R.id.joinStudy;
      MaterialButton joinStudy = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy == null) {
        break missingId;
      }

      id = R.id.joinStudyProgressbar;
      ProgressBar joinStudyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (joinStudyProgressbar == null) {
        break missingId;
      }

      return new JoinStudyFragmentBinding((LinearLayout) rootView, regCode, joinStudy, joinStudyProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
