/*
 * Inflates a layout whose root is a StateView and binds the RecyclerView inside it. Only one child
 * is looked up by id; if it is absent, inflate throws a NullPointerException naming it. The same
 * root object fills both rootView and stateView, so when a binding is built by inflate, the two
 * fields always refer to one view.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

import im.vector.app.core.platform.StateView;

public final class FragmentGenericStateViewRecyclerBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * Callers other than inflate may pass two different StateView objects; the constructor does not
   * check that they are the same.
   */
  public FragmentGenericStateViewRecyclerBinding(@NonNull StateView rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static FragmentGenericStateViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // false for attachToRoot leaves the tree unattached; the caller must add the returned root to
    // a parent.
    View rootView = inflater.inflate(R.layout.fragment_generic_state_view_recycler, parent, false);
    // The lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.genericStateViewListRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is also the state view.
      return new FragmentGenericStateViewRecyclerBinding((StateView) rootView, recyclerView, (StateView) rootView);
    }
    // id still holds R.id.genericStateViewListRecycler here, since it is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
