package im.vector.app.features.home.room.detail.timeline.item;

import com.aldatia.base_app.R;

/**
 * Row of a message that was deleted: the sender line over a "Message deleted" body, as the
 * content is gone.
 */
public abstract class RedactedMessageItem extends AbsMessageItem<RedactedMessageItem.Holder> {

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_redacted_body);
        }
    }
}
