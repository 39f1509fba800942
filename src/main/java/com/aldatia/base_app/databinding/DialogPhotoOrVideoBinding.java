/*
 * Binds an already inflated photo-or-video choice dialog: bind looks up three radio buttons and
 * one checkbox beneath the given root, and builds the binding only if all four are present. The
 * lookups run in a fixed order inside a labelled block, so the first absent view ends the search.
 * That view's resource name then goes into a NullPointerException. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

public final class DialogPhotoOrVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton alwaysAskRadio;

  @NonNull
  public final CheckBox asDefaultCheckBox;

  @NonNull
  public final RadioButton photoRadio;

  @NonNull
  public final RadioButton videoRadio;

  public DialogPhotoOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alwaysAskRadio, @NonNull CheckBox asDefaultCheckBox,
      @NonNull RadioButton photoRadio, @NonNull RadioButton videoRadio) {
    this.rootView = rootView;
    this.alwaysAskRadio = alwaysAskRadio;
    this.asDefaultCheckBox = asDefaultCheckBox;
    this.photoRadio = photoRadio;
    this.videoRadio = videoRadio;
  }

  @NonNull
  public static DialogPhotoOrVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error lines with id
    // still holding the view that was not found; e.g. if the checkbox is absent, id equals
    // R.id.dialog_photo_or_video_as_default when the block ends.
    missingId: {
      id = R.id.dialog_photo_or_video_always_ask;
      RadioButton alwaysAskRadio = ViewBindings.findChildViewById(rootView, id);
      if (alwaysAskRadio == null) {
        break missingId;
      }

      id = R.id.dialog_photo_or_video_as_default;
      CheckBox asDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (asDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_photo_or_video_photo;
      RadioButton photoRadio = ViewBindings.findChildViewById(rootView, id);
      if (photoRadio == null) {
        break missingId;
      }

      id = R.id.dialog_photo_or_video_video;
      RadioButton videoRadio = ViewBindings.findChildViewById(rootView, id);
      if (videoRadio == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is another kind of view.
      return new DialogPhotoOrVideoBinding((LinearLayout) rootView, alwaysAskRadio, asDefaultCheckBox, photoRadio, videoRadio);
    }
    // The local variable reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
