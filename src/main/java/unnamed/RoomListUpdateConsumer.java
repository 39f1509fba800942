/*
 * Passes each accepted value, together with the Function1 given at construction, to
 * RoomListViewModel.handleUpdate.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import im.vector.app.features.home.room.list.RoomListViewModel;

public final class RoomListUpdateConsumer implements ThrowingConsumer {

    public final Function1 viewModel;

    public RoomListUpdateConsumer(Function1 clickListener) {
        this.viewModel = clickListener;
    }

    @Override
    public final void accept(Object obj) {
        RoomListViewModel.handleUpdate(obj, this.viewModel);
    }
}
