/*
 * Inflates a generic list layout and binds its RecyclerView and a waiting overlay, the overlay
 * wrapped in its own binding through MergeOverlayWaitingViewBinding.bind. inflate looks up the
 * list first and the overlay second. If either is absent, it throws a NullPointerException naming
 * the missing id; otherwise it casts the root to FrameLayout and builds the binding.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

public final class FragmentGenericRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public FragmentGenericRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.waitingView = waitingView;
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the new tree stays detached and the caller must add it; parent
    // only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_generic_recycler, parent, false);
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.genericRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }
      // Runs only after the overlay view is known to exist; any exception thrown inside the nested
      // bind propagates out of inflate.
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentGenericRecyclerBinding((FrameLayout) rootView, recyclerView, binding_waitingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
