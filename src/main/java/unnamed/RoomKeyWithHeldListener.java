/*
 * Receives the content of a withheld room-key event.
 */
package unnamed;

import org.gallarel.android.sdk.internal.crypto.model.event.RoomKeyWithHeldContent;

public interface RoomKeyWithHeldListener {
    void onRoomKeyWithHeld(RoomKeyWithHeldContent content);
}
