/*
 * Line height span that adds topPadding above the first line of the span and bottomPadding below
 * its last line by widening the font metrics of those lines; the firstLine flag carries state from
 * one line's call to the next.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class ExtraLinePaddingSpan implements LineHeightSpan {

    public final int bottomPadding;
    public final int topPadding;

    public boolean firstLine;

    public ExtraLinePaddingSpan(int topPadding, int bottomPadding) {
        this.firstLine = true;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void chooseHeight(
            CharSequence charSequence,
            int start,
            int end,
            int startV,
            int lineV,
            Paint.FontMetricsInt fontMetricsInt) {

        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(fontMetricsInt, "fm");
        Spanned spanned = (Spanned) charSequence;
        spanned.getSpanStart(this);

        int spanEnd = spanned.getSpanEnd(this);

        // When the line's top equals the span's starting position, this is the span's first line,
        // so top and ascent move up by topPadding.
        if (startV == lineV) {
            fontMetricsInt.top -= this.topPadding;
            fontMetricsInt.ascent -= this.topPadding;
            this.firstLine = true;
        } else if (this.firstLine && charSequence.charAt(start - 1) != '\n') {
            fontMetricsInt.top += this.topPadding;
            fontMetricsInt.ascent += this.topPadding;
            this.firstLine = false;
        } else {
            this.firstLine = false;
        }

        // A span ending at 10 pads a line ending at 10 or at 11, the latter covering a trailing
        // character such as a newline.
        if (end == spanEnd || end + -1 == spanEnd) {
            fontMetricsInt.descent += this.bottomPadding;
            fontMetricsInt.bottom += this.bottomPadding;
        }
    }
}
