/*
 * Binds a layout whose root is itself a RecyclerView. inflate creates the view without attaching
 * it to a parent and then wraps it, so rootView and recyclerView end up as the same object.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldatia.base_app.R;

public final class BottomSheetVerificationChildFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public BottomSheetVerificationChildFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Because attachToRoot is false, the returned view is the inflated layout root and parent only
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.bottom_sheet_verification_child_fragment, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is anything other than a
    // RecyclerView.
    RecyclerView rootView2 = (RecyclerView) rootView;

    // The same instance fills both fields, so getRoot() and recyclerView return one view and an
    // adapter set through either is seen by both.
    return new BottomSheetVerificationChildFragmentBinding(rootView2, rootView2);
  }
}
