package im.vector.app.features.reactions;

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
 * Emoji found by the picker's search: the emoji, its name and the keywords, with the keyword the
 * current query matched listed first.
 */
public abstract class EmojiSearchResultItem extends VectorEpoxyModel<EmojiSearchResultItem.Holder> {
    public EmojiItem emojiItem;
    private String currentQuery;
    private Function1<? super View, Unit> onClickListener;
    private Typeface emojiTypeFace;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_emoji_result;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getEmojiText().setText(emojiItem.getEmoji());
        holder.getEmojiText().setTypeface(emojiTypeFace != null ? emojiTypeFace : Typeface.DEFAULT);
        holder.getEmojiNameText().setText(emojiItem.getName());
        StringBuilder keywords = new StringBuilder();
        String query = currentQuery != null ? currentQuery.toLowerCase() : "";
        for (String keyword : emojiItem.getKeywords()) {
            if (query.length() > 0 && keyword.toLowerCase().contains(query)) {
                keywords.insert(0, keywords.length() > 0 ? keyword + ", " : keyword);
            } else {
                if (keywords.length() > 0) {
                    keywords.append(", ");
                }
                keywords.append(keyword);
            }
        }
        holder.getEmojiKeywordText().setText(keywords);
        holder.getEmojiKeywordText().setVisibility(keywords.length() == 0 ? View.GONE : View.VISIBLE);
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

    public final String getCurrentQuery() {
        return currentQuery;
    }

    public final void setCurrentQuery(String currentQuery) {
        this.currentQuery = currentQuery;
    }

    public final Function1<? super View, Unit> getOnClickListener() {
        return onClickListener;
    }

    public final void setOnClickListener(Function1<? super View, Unit> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final Typeface getEmojiTypeFace() {
        return emojiTypeFace;
    }

    public final void setEmojiTypeFace(Typeface emojiTypeFace) {
        this.emojiTypeFace = emojiTypeFace;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getEmojiText() {
            return findView(R.id.emojiResultEmoji);
        }

        public final TextView getEmojiNameText() {
            return findView(R.id.emojiResultName);
        }

        public final TextView getEmojiKeywordText() {
            return findView(R.id.emojiResultKeywords);
        }
    }
}
