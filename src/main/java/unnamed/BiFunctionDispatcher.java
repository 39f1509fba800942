/*
 * Adapts one of two view-model combine functions to the PairMapper interface, choosing between
 * them by an int fixed at construction and passing the stored PermissionsHolder along with both
 * inputs.
 */
package unnamed;

import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.settings.devices.DevicesViewModel;

public final class BiFunctionDispatcher implements PairMapper {
    public final PermissionsHolder argument;
    public final int kind;

    public BiFunctionDispatcher(PermissionsHolder argument, int kind) {
        this.kind = kind;
        this.argument  = argument;
    }

    @Override
    public final Object apply(Object t, Object u) {
        // Only 0 selects the room-detail combine; every other kind, negatives included, goes to
        // the devices combine.
        switch (kind) {
            case 0:
                return RoomDetailViewModel.combine(this.argument, t, u);
            default:
                return DevicesViewModel.combine(this.argument, t, u);
        }
    }
}
