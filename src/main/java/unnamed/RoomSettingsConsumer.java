/*
 * Consumer that passes each received state object, with the stored PermissionChecker, to
 * RoomSettingsViewModel.applyPermissions.
 */
package unnamed;

import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;

public final class RoomSettingsConsumer implements Consumer2 {
    public final PermissionChecker permissionChecker;

    public RoomSettingsConsumer(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final void accept(Object stateObject) {
        RoomSettingsViewModel.applyPermissions(stateObject, permissionChecker);
    }
}
