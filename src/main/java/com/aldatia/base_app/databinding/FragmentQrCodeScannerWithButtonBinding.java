/*
 * Keeps references to a ConstraintLayout root holding a ZXingScannerView and two buttons named
 * decode and test. The constructor takes them in the order root, decode, test, scanner, and
 * getRoot returns the root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentQrCodeScannerWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button decode;

  @NonNull
  public final Button test;

  @NonNull
  public final ZXingScannerView zXingScannerView;

  public FragmentQrCodeScannerWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button decode, @NonNull Button test, @NonNull ZXingScannerView zXingScannerView) {
    this.rootView = rootView;
    this.decode = decode;
    this.test = test;
    this.zXingScannerView = zXingScannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
