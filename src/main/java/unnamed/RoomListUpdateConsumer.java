package unnamed;

import im.vector.app.features.home.room.list.RoomListViewModel;

public final class RoomListUpdateConsumer implements ThrowingConsumer {

    public final ClickListener viewModel;

    public RoomListUpdateConsumer(ClickListener clickListener) {
        this.viewModel = clickListener;
    }

    @Override
    public final void accept(Object obj) {
        RoomListViewModel.handleUpdate(obj, this.viewModel);
    }
}
