package im.vector.app.core.epoxy.bottomsheet;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import java.util.List;

/**
 * The row of quick reactions at the top of a message's action sheet: one emoji per entry of
 * [texts], marked when the user already reacted with it ([selecteds] at the same index).
 * A tap reports the emoji and whether the reaction is to be added (true) or removed (false).
 */
public abstract class BottomSheetQuickReactionsItem extends VectorEpoxyModel<BottomSheetQuickReactionsItem.Holder> {
    public EmojiCompatFontProvider fontProvider;
    public List<String> texts;
    public List<Boolean> selecteds;
    private Listener listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_quick_reactions;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        LinearLayout container = holder.getContainer();
        container.removeAllViews();
        if (texts == null) {
            return;
        }
        Typeface typeface = fontProvider != null ? fontProvider.getTypeface() : null;
        for (int i = 0; i < texts.size(); i++) {
            final String reaction = texts.get(i);
            final boolean selected = selecteds != null && i < selecteds.size() && Boolean.TRUE.equals(selecteds.get(i));
            TextView view = new TextView(container.getContext());
            view.setText(reaction);
            view.setTextSize(24f);
            view.setGravity(Gravity.CENTER);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            view.setSelected(selected);
            view.setAlpha(selected ? 1f : 0.6f);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.didSelect(reaction, !selected);
                }
            });
            container.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public final Listener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        /** [reactionAdded] is true when the user taps an emoji he has not reacted with yet. */
        void didSelect(String emoji, boolean reactionAdded);
    }

    // Holder
    public static final class Holder extends VectorEpoxyHolder {
        public final LinearLayout getContainer() {
            return findView(R.id.quickReactionsContainer);
        }
    }
}
