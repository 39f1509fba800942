package im.vector.app.core.epoxy;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

/**
 * A text shortened to maxLines lines with an arrow below it; tapping the text or the arrow shows
 * all of it, tapping again shortens it. Texts that fit in maxLines lines show no arrow.
 */
public abstract class ExpandableTextItem extends VectorEpoxyModel<ExpandableTextItem.Holder> {
    public String content;
    private int maxLines = 3;
    private MovementMethod movementMethod;

    // Kept per model, so a row scrolled away and back keeps its state.
    private boolean isExpanded;
    private boolean expandedLinesKnown;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_expandable_textview;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView contentView = holder.getContent();
        contentView.setText(content);
        contentView.setMovementMethod(movementMethod);
        expandedLinesKnown = false;
        // The line count is known once the text is laid out; only then can the arrow be shown or
        // not.
        contentView.post(() -> {
            expandedLinesKnown = true;
            boolean fits = contentView.getLineCount() <= maxLines;
            holder.getArrow().setVisibility(fits ? View.GONE : View.VISIBLE);
            render(holder);
        });
        View.OnClickListener toggle = v -> {
            if (expandedLinesKnown) {
                isExpanded = !isExpanded;
                render(holder);
            }
        };
        contentView.setOnClickListener(toggle);
        holder.getArrow().setOnClickListener(toggle);
        render(holder);
    }

    private void render(Holder holder) {
        holder.getContent().setMaxLines(isExpanded ? Integer.MAX_VALUE : maxLines);
        // The arrow points down while the text is shortened, up while it is whole.
        holder.getArrow().setRotation(isExpanded ? 180f : 0f);
    }

    @Override
    public void unbind(Holder holder) {
        holder.getContent().setOnClickListener(null);
        holder.getArrow().setOnClickListener(null);
        super.unbind(holder);
    }

    public final int getMaxLines() {
        return maxLines;
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public final MovementMethod getMovementMethod() {
        return movementMethod;
    }

    public final void setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getContent() {
            return findView(R.id.expandableContent);
        }

        public final ImageView getArrow() {
            return findView(R.id.expandableArrow);
        }
    }
}
