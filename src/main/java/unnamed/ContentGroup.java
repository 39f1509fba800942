/*
 * Horizontal group of boxes that lays its children side by side on a shared baseline and draws
 * them left to right. Every insertion passes through accumulateSize before the child joins items,
 * so width is the sum of child widths, top the largest extent above the baseline and bottom the
 * largest extent below. One constructor pads a single child out to a target width with EdgeInsets
 * spacers, placed according to a mode number.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ContentGroup extends Box {
    public ArrayList children;

    /**
     * This must run before the child is added, because an empty items list makes the old top and
     * bottom count as negative infinity, so the first child sets them outright. Example: a first
     * child with top 10 and baseline 2 gives top 8; a second with top 5 and baseline -4 gives
     * max(8, 9) = 9.
     */
    public void accumulateSize(Box box) {
        float f = Float.NEGATIVE_INFINITY;
        this.width += box.width;
        this.top = Math.max(this.items.size() == 0 ? Float.NEGATIVE_INFINITY : this.top, box.top - box.baseline);
        float f2 = this.bottom;
        if (this.items.size() != 0) {
            f = f2;
        }
        this.bottom = Math.max(f, box.baseline + box.bottom);
    }

    @Override
    public final void draw(RenderContext renderContext, float f, float f2) {
        // The current colour is saved and restored at the end, so drawing a group leaves the
        // context colour as it found it.
        this.savedColor = renderContext.getColor();
        if (this.backgroundColor != null) {
            renderContext.setColor(this.backgroundColor);
            float f3 = this.top;
            // f2 is the baseline y: the rectangle runs from f2 - top down to f2 + bottom, and from
            // f across to f + width.
            float f4 = f2 - f3;
            float f5 = this.width;
            float f6 = f3 + this.bottom;
            Paint paint = renderContext.paint;
            paint.setStyle(Paint.Style.FILL);
            renderContext.canvas.drawRect(f, f4, f + f5, f4 + f6, paint);
        }
        if (this.foregroundColor == null) {
            renderContext.setColor(this.savedColor);
        } else {
            renderContext.setColor(this.foregroundColor);
        }
        Iterator<Box> it = this.items.iterator();
        // Children are drawn at the running x, each moved down by its own baseline, and x advances
        // by each child's width.
        while (it.hasNext()) {
            Box next = it.next();
            next.draw(renderContext, f, f2 + next.baseline);
            f += next.width;
        }
        renderContext.setColor(this.savedColor);
    }

    @Override
    public final int getLastLevel() {
        int lastLevel;
        // Walks the children from the last one backwards and returns the first level that is not
        // -1; an empty group, or one where every child returns -1, gives -1.
        ListIterator<Box> listIterator = items.listIterator(items.size());
        int i = -1;
        while (i == -1 && listIterator.hasPrevious()) {
            lastLevel = listIterator.previous().getLastLevel();
            i = lastLevel;
        }
        return i;
    }

    public ContentGroup(ArgbColor argbColor, ArgbColor argbColor2) {
        super(argbColor, argbColor2);
    }

    public ContentGroup() {
    }

    @Override
    public final void insertChild(int i, Box insert) {
        accumulateSize(insert);
        super.insertChild(i, insert);
    }

    @Override
    public final void appendChild(Box box) {
        accumulateSize(box);
        super.appendChild(box);
    }

    public ContentGroup(Box box) {
        accumulateSize(box);
        super.appendChild(box);
    }

    public ContentGroup(Box box, float f, int i) {
        // Padding is added only when the target width f is finite and larger than the child's
        // width; otherwise, or for any mode other than 0, 1, 2 or 5, the child is added alone.
        // Example: f = 100 and a width of 60 leave f3 = 40, split into 20 before and 20 after in
        // modes 2 and 5.
        if (f != Float.POSITIVE_INFINITY && f - box.width > 0.0f) {
            float f3 = f - box.width;
            if (i == 2 || i == 5) {
                float f2 = f3 / 2.0f;
                // The same EdgeInsets instance is appended on both sides of the box.
                EdgeInsets edgeInsets = new EdgeInsets(f2, 0.0f, 0.0f, 0.0f);
                accumulateSize(edgeInsets);
                super.appendChild(edgeInsets);
                accumulateSize(box);
                super.appendChild(box);
                accumulateSize(edgeInsets);
                super.appendChild(edgeInsets);
            } else if (i == 0) {
                accumulateSize(box);
                super.appendChild(box);
                EdgeInsets edgeInsets2 = new EdgeInsets(f3, 0.0f, 0.0f, 0.0f);
                accumulateSize(edgeInsets2);
                super.appendChild(edgeInsets2);
            } else if (i == 1) {
                EdgeInsets edgeInsets3 = new EdgeInsets(f3, 0.0f, 0.0f, 0.0f);
                accumulateSize(edgeInsets3);
                super.appendChild(edgeInsets3);
                accumulateSize(box);
                super.appendChild(box);
            } else {
                accumulateSize(box);
                super.appendChild(box);
            }
        } else {
            accumulateSize(box);
            super.appendChild(box);
        }
    }
}
