package im.vector.app.features.home.room.list;

import unnamed.ClickListener;
import unnamed.ThrowingConsumer;

public final class GroupSectionConsumer implements ThrowingConsumer {
    public final ClickListener callback;

    public GroupSectionConsumer(ClickListener clickListener) {
        this.callback = clickListener;
    }

    @Override
    public final void accept(Object obj) {
        // Every accepted value goes, with the stored callback, to the group section builder's
        // handler.
        RoomListSectionBuilderGroup$addSection$2.acceptWithCallback(obj, this.callback);
    }
}
