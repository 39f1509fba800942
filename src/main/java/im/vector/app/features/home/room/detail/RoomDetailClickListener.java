/*
 * Turns a dialog button press into one of two fragment actions chosen by kind: 0 opens argument as
 * a link, and any other value passes argument to onActionDialogClick.
 */
package im.vector.app.features.home.room.detail;

import android.content.DialogInterface;

public final class RoomDetailClickListener implements DialogInterface.OnClickListener {
  // Selects which dialog handler this listener forwards to
  public final int kind;
  public final RoomDetailFragment fragment;
  public final Object argument;

  public RoomDetailClickListener(RoomDetailFragment fragment, Object argument, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.argument = argument;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The which index is ignored, so every button of the dialog runs the same action.
    switch (kind) {
      case 0:
        // For kind 0 argument must be a String, or the cast fails with ClassCastException.
        this.fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String) this.argument)));
        break;
      default:
        this.fragment.onActionDialogClick((RoomDetailAction) this.argument);
        break;
    }
  }
}
