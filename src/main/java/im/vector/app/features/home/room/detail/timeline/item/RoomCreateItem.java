package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * First row of a room that replaced an older one: the text says so and links to the old room, so
 * the link must be clickable.
 */
public abstract class RoomCreateItem extends VectorEpoxyModel<RoomCreateItem.Holder> {
    public EpoxyCharSequence text;

    public final EpoxyCharSequence getText() {
        EpoxyCharSequence epoxyCharSequence = this.text;
        if (epoxyCharSequence != null) {
            return epoxyCharSequence;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        return null;
    }

    public final void setText(EpoxyCharSequence epoxyCharSequence) {
        Intrinsics.checkNotNullParameter(epoxyCharSequence, "<set-?>");
        this.text = epoxyCharSequence;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getDescription().setMovementMethod(LinkMovementMethod.getInstance());
        holder.getDescription().setText(getText().getCharSequence());
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getDescription() {
            return findView(R.id.roomCreateItemDescription);
        }
    }
}
