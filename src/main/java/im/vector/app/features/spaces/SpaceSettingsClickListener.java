package im.vector.app.features.spaces;

import android.content.DialogInterface;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Dialog click callback that carries the session and the settings sheet to the click handling
 * code.
 */
public final class SpaceSettingsClickListener implements DialogInterface.OnClickListener {
  public final Session handler;

  public final SpaceSettingsMenuBottomSheet bottomSheet;

  public SpaceSettingsClickListener(final SpaceSettingsMenuBottomSheet bottomSheet, final Session session) {
    this.handler = session;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // The dialog and the chosen button index are passed on unchanged, together with the stored
    // session and sheet.
    SpaceSettingsMenuBottomSheet$onViewCreated$9.a(this.handler, this.bottomSheet, dialog, which);
  }
}
