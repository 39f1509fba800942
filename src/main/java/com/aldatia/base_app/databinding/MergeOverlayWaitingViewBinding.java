/*
 * Binds a waiting overlay whose root is a ConstraintLayout and exposes two progress bars and a
 * status text. bind is the only builder shown: it looks up each child by ID in a fixed order. It
 * either returns a complete binding or throws, naming the first ID it could not find.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

public final class MergeOverlayWaitingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout contentLayout;

  public MergeOverlayWaitingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull ProgressBar horizontalProgress,
      @NonNull TextView statusText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.horizontalProgress = horizontalProgress;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOverlayWaitingViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.waitingCircularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.waitingHorizontalProgress;
      ProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.waitingStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so rootView and contentLayout end up as the same
      // object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This child must also be present, and bind throws when it is absent.
      id = R.id.waiting_view_content;
      LinearLayout waitingViewContent = ViewBindings.findChildViewById(rootView, id);
      if (waitingViewContent == null) {
        break missingId;
      }

      return new MergeOverlayWaitingViewBinding(contentLayout, circularProgress,
          horizontalProgress, statusText, contentLayout);
    }
    // getResourceName returns the full package:type/entry name; if the status text lookup failed,
    // for example, the message ends with the full name of R.id.waitingStatusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
