package im.vector.app.features.home.room.detail.timeline.reactions;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the reactions sheet: the reaction, who sent it and when.
 */
public abstract class ReactionInfoSimpleItem extends VectorEpoxyModel<ReactionInfoSimpleItem.Holder> {
    public CharSequence reactionKey;
    public CharSequence authorDisplayName;
    private CharSequence timeStamp;
    private Function1<? super View, Unit> userClicked;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_simple_reaction_info;
    }

    public final CharSequence getTimeStamp() {
        return this.timeStamp;
    }

    public final void setTimeStamp(CharSequence charSequence) {
        this.timeStamp = charSequence;
    }

    public final Function1<View, Unit> getUserClicked() {
        return (Function1<View, Unit>) this.userClicked;
    }

    public final void setUserClicked(Function1<? super View, Unit> function1) {
        this.userClicked = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getEmojiReactionView().setText(this.reactionKey);
        holder.getDisplayNameView().setText(this.authorDisplayName);
        CharSequence ts = this.timeStamp;
        if (ts == null) {
            holder.getTimeStampView().setVisibility(View.GONE);
        } else {
            holder.getTimeStampView().setVisibility(View.VISIBLE);
            holder.getTimeStampView().setText(ts);
        }
        final Function1<? super View, Unit> listener = this.userClicked;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getEmojiReactionView() {
            return findView(R.id.itemSimpleReactionInfoKey);
        }

        public final TextView getDisplayNameView() {
            return findView(R.id.itemSimpleReactionInfoMemberName);
        }

        public final TextView getTimeStampView() {
            return findView(R.id.itemSimpleReactionInfoTime);
        }
    }
}
