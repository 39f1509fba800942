package im.vector.app.features.spaces;

import android.content.DialogInterface;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Dialog click callback that carries the session and the settings sheet to the click handling
 * code.
 */
public final class SpaceSettingsClickListener implements DialogInterface.OnClickListener {
  public final Session session;

  public final SpaceSettingsMenuBottomSheet bottomSheet;

  public SpaceSettingsClickListener(final SpaceSettingsMenuBottomSheet bottomSheet, final Session session) {
    this.session = session;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // The dialog confirms leaving the space: the positive button leaves it through the sheet,
    // which then dismisses itself.
    this.bottomSheet.leaveSpace();
  }
}
