/*
 * Adds extraHeight pixels below lines of a span by enlarging the font descent reported for each
 * line, then taking it back on the span's last line.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class LineHeightSpacingSpan implements LineHeightSpan {
    public final int extraHeight;

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(fontMetricsInt, "fm");
        Spanned spanned = (Spanned) charSequence;
        spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        // Extra space goes on the span's first line (its top equals the span's start position) and
        // on any line that starts right after a newline.
        if (spanStartV == v) {
            fontMetricsInt.descent += this.extraHeight;
        } else if (charSequence.charAt(start - 1) == '\n') {
            fontMetricsInt.descent += this.extraHeight;
        }
        // A line that is both first and last gets plus then minus extraHeight, so a one-line span
        // gains nothing.
        if (end == spanEnd || end - 1 == spanEnd) {
            fontMetricsInt.descent -= this.extraHeight;
        }
    }

    public LineHeightSpacingSpan(int extraHeight) {
        this.extraHeight = extraHeight;
    }
}
