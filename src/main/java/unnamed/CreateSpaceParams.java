/*
 * Presets room-creation parameters for a space: custom content gets type "m.space", and the power
 * levels carry 100 in the fifth argument with every other argument null.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;

public final class CreateSpaceParams extends CreateRoomParams {

  public CreateSpaceParams() {
    customContent.put("type", "m.space");
    powerLevels = new PowerLevelsContent(null, null, null,
       null, 100, null, null, null,
       null, null);
  }
}
