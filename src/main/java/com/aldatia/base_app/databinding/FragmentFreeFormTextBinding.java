/*
 * Implements ViewBinding without any view fields, and its getRoot returns null.
 */
package com.aldatia.base_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFreeFormTextBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
