/*
 * Keeps references to a read-receipts row: five fixed image slots plus a counter text, all set
 * once in the constructor and never reassigned. Callers pick slots by field name, since there is
 * no array or index over them.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewReadReceiptsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView receiptOne;

  @NonNull
  public final ImageView receiptTwo;

  @NonNull
  public final ImageView receiptThree;

  @NonNull
  public final ImageView receiptFour;

  @NonNull
  public final ImageView receiptFive;

  @NonNull
  public final TextView counter;

  /**
   * The argument order is receiptOne through receiptFive, then counter. Because all five slots are
   * ImageView, swapping two of them still compiles but binds the wrong slots.
   */
  public ViewReadReceiptsBinding(@NonNull View rootView, @NonNull ImageView receiptOne,
      @NonNull ImageView receiptTwo, @NonNull ImageView receiptThree,
      @NonNull ImageView receiptFour, @NonNull ImageView receiptFive, @NonNull TextView counter) {
    this.rootView = rootView;
    this.receiptOne = receiptOne;
    this.receiptTwo = receiptTwo;
    this.receiptThree = receiptThree;
    this.receiptFour = receiptFour;
    this.receiptFive = receiptFive;
    this.counter = counter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
