/*
 * Holds typed references to the views of the bottom_sheet_generic_list_with_title layout: a
 * LinearLayout root, a RecyclerView and a title TextView. inflate builds the layout without
 * attaching it to a parent and looks up each required child by ID. It constructs the binding only
 * when every lookup succeeds, and the caller attaches getRoot() to its own container.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

public final class BottomSheetGenericListWithTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public BottomSheetGenericListWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenericListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means parent only supplies layout params, so the returned
    // view is the layout's own root rather than parent.
    View rootView = inflater.inflate(R.layout.bottom_sheet_generic_list_with_title, parent, false);
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw while id still
    // holds the failed lookup; if the title is absent, the message ends in id/bottomSheetTitle.
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BottomSheetGenericListWithTitleBinding((LinearLayout) rootView, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
