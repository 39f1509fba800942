package im.vector.app.features.autocomplete.emoji;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.reactions.data.EmojiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Autocomplete row for ":name": the emoji, drawn with the emoji typeface when one is given, its
 * name and its first keyword.
 */
public abstract class AutocompleteEmojiItem extends VectorEpoxyModel<AutocompleteEmojiItem.Holder> {
    public EmojiItem emojiItem;
    private Typeface emojiTypeFace;
    private Function1<? super View, Unit> onClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_autocomplete_emoji;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getEmojiText().setText(emojiItem.getEmoji());
        holder.getEmojiText().setTypeface(emojiTypeFace != null ? emojiTypeFace : Typeface.DEFAULT);
        holder.getEmojiNameText().setText(emojiItem.getName());
        String keyword = emojiItem.getKeywords().isEmpty() ? null : emojiItem.getKeywords().get(0);
        holder.getEmojiKeywordText().setText(keyword);
        holder.getEmojiKeywordText().setVisibility(keyword == null ? View.GONE : View.VISIBLE);
        holder.getView().setOnClickListener(onClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final Typeface getEmojiTypeFace() {
        return emojiTypeFace;
    }

    public final void setEmojiTypeFace(Typeface emojiTypeFace) {
        this.emojiTypeFace = emojiTypeFace;
    }

    public final Function1<? super View, Unit> getOnClickListener() {
        return onClickListener;
    }

    public final void setOnClickListener(Function1<? super View, Unit> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getEmojiText() {
            return findView(R.id.itemAutocompleteEmoji);
        }

        public final TextView getEmojiNameText() {
            return findView(R.id.itemAutocompleteEmojiName);
        }

        public final TextView getEmojiKeywordText() {
            return findView(R.id.itemAutocompleteEmojiSubname);
        }
    }
}
