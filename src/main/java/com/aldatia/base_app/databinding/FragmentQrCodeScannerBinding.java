/*
 * Inflates the QR code scanner layout and wraps its ConstraintLayout root together with the
 * ZXingScannerView inside it. inflate is the entry point: it builds the view tree, checks that the
 * scanner view exists, then calls the constructor.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZXingScannerView scannerView;

  public FragmentQrCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add
    // getRoot() to a container itself; parent may be null.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    ZXingScannerView scannerView = ViewBindings.findChildViewById(root, R.id.scannerView);
    if (scannerView == null) {
      // A missing scanner view ends in an exception carrying the resource name instead of a
      // binding with a null field.
      String missingId = root.getResources().getResourceName(R.id.scannerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new FragmentQrCodeScannerBinding((ConstraintLayout) root, scannerView);
  }
}
