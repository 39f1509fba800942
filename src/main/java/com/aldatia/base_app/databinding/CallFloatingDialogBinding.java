/*
 * Validates a floating call card layout that has already been inflated. bind checks the required
 * children in a fixed order: video renderer, avatar, options container, end and maximize controls,
 * microphone and video toggles, then avatar holder. It throws on the first missing child. When all
 * are present, it returns a binding that holds the MaterialCardView root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.card.MaterialCardView;

import org.webrtc.SurfaceViewRenderer;

public final class CallFloatingDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public CallFloatingDialogBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * This method takes an existing view rather than inflating one; the caller owns inflation and
   * must pass the card root, or the cast below fails.
   */
  @NonNull
  public static CallFloatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break jumps to the throw with the missing
    // child's ID; for example, a missing toggleMic child yields a message ending in id/toggleMic.
    missingId: {
      id = R.id.activeCallPiP;
      SurfaceViewRenderer activeCallPiP = ViewBindings.findChildViewById(rootView, id);
      if (activeCallPiP == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing activeCallPiP is reported before a
      // wrong root type could raise ClassCastException.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.callOptionsContainer;
      ConstraintLayout callOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callOptionsContainer == null) {
        break missingId;
      }

      id = R.id.endCall;
      ImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.maximizeCall;
      ImageView maximizeCall = ViewBindings.findChildViewById(rootView, id);
      if (maximizeCall == null) {
        break missingId;
      }

      id = R.id.toggleMic;
      ImageView toggleMic = ViewBindings.findChildViewById(rootView, id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.toggleVideo;
      ImageView toggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (toggleVideo == null) {
        break missingId;
      }

      id = R.id.voiceCallAvatarHolder;
      ConstraintLayout voiceCallAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallAvatarHolder == null) {
        break missingId;
      }

      return new CallFloatingDialogBinding(rootView2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
