/*
 * Gathers the views of an attachments preview screen: two recycler lists, a preview container, a
 * floating action button, a selection checkbox and a toolbar, all under a ConstraintLayout root.
 * The constructor only assigns fields, so each argument must already be the matching view from the
 * inflated layout. The class does no lookup or validation of its own.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAttachmentsPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final RecyclerView previewRecycler;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CheckBox selectionCheckBox;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The two RecyclerView parameters share a type, so swapping attachmentsRecycler and
   * previewRecycler compiles but binds each list to the wrong field.
   */
  public FragmentAttachmentsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull ConstraintLayout previewContainer,
      @NonNull RecyclerView previewRecycler, @NonNull FloatingActionButton fab,
      @NonNull CheckBox selectionCheckBox, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.previewContainer = previewContainer;
    this.previewRecycler = previewRecycler;
    this.fab = fab;
    this.selectionCheckBox = selectionCheckBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
