/*
 * Gathers the views of a contacts book screen under a CoordinatorLayout root: an empty-state
 * image, a search field, a selection checkbox, the contacts list and an invite button. The
 * constructor only assigns final fields, so every reference must come from the same inflated tree,
 * and a new binding is needed each time the layout is inflated again.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentContactsBookBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final CheckBox selectionCheckBox;

  @NonNull
  public final RecyclerView contactsRecycler;

  @NonNull
  public final Button inviteButton;

  public FragmentContactsBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextInputEditText searchEditText,
      @NonNull CheckBox selectionCheckBox, @NonNull RecyclerView contactsRecycler,
      @NonNull Button inviteButton) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.searchEditText = searchEditText;
    this.selectionCheckBox = selectionCheckBox;
    this.contactsRecycler = contactsRecycler;
    this.inviteButton = inviteButton;
  }

  /**
   * Returns the CoordinatorLayout root stored at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
