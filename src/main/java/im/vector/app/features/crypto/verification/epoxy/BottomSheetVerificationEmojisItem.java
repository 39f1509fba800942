package im.vector.app.features.crypto.verification.epoxy;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;

import java.util.List;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Pair;

/**
 * The emojis both devices show, each over its name, for the user to compare.
 */
public abstract class BottomSheetVerificationEmojisItem extends VectorEpoxyModel<BottomSheetVerificationEmojisItem.Holder> {
    /**
     * Each emoji with its name, in the order the devices show them.
     */
    private List<Pair<String, String>> emojis;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_emojis;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        LinearLayout container = holder.getContainer();
        container.removeAllViews();
        if (emojis == null) {
            return;
        }
        for (Pair<String, String> emoji : emojis) {
            TextView view = new TextView(container.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(emoji.getFirst() + "\n" + emoji.getSecond());
            container.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public final List<Pair<String, String>> getEmojis() {
        return emojis;
    }

    public final void setEmojis(List<Pair<String, String>> emojis) {
        this.emojis = emojis;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final LinearLayout getContainer() {
            return findView(R.id.itemVerificationEmojis);
        }
    }
}
