package im.vector.app.features.home.room.detail.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * A message found by the room search: sender avatar and name, date, and the body with the
 * matches highlighted by the controller.
 */
public abstract class SearchResultItem extends VectorEpoxyModel<SearchResultItem.Holder> {
    public AvatarRenderer avatarRenderer;
    private String formattedDate;
    public CharSequence spannable;
    private PickerItem sender;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_search_result;
    }

    public final String getFormattedDate() {
        return this.formattedDate;
    }

    public final void setFormattedDate(String str) {
        this.formattedDate = str;
    }

    public final PickerItem getSender() {
        return this.sender;
    }

    public final void setSender(PickerItem pickerItem) {
        this.sender = pickerItem;
    }

    public final Function1<View, Unit> getListener() {
        return (Function1<View, Unit>) this.listener;
    }

    public final void setListener(Function1<? super View, Unit> function1) {
        this.listener = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final Function1<? super View, Unit> clickListener = this.listener;
        holder.getView().setOnClickListener(clickListener == null ? null : v -> clickListener.invoke(v));
        PickerItem senderItem = this.sender;
        if (senderItem != null) {
            this.avatarRenderer.render(senderItem, holder.getAvatarImageView());
            holder.getMemberNameView().setText(senderItem.getNameOrId());
        } else {
            holder.getMemberNameView().setText(null);
        }
        holder.getTimeView().setText(this.formattedDate);
        holder.getContentView().setText(this.spannable);
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.avatarRenderer.clear(holder.getAvatarImageView());
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarImageView() {
            return findView(R.id.messageAvatarImageView);
        }

        public final TextView getMemberNameView() {
            return findView(R.id.messageMemberNameView);
        }

        public final TextView getTimeView() {
            return findView(R.id.messageTimeView);
        }

        public final TextView getContentView() {
            return findView(R.id.messageContentView);
        }
    }
}
