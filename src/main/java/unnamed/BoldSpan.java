/*
 * Makes spanned text look bold by turning on the paint's synthetic bold flag for both drawing and
 * measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BoldSpan extends MetricAffectingSpan {
    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFakeBoldText(true);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        // Setting the flag during measurement as well keeps measured widths in line with the wider
        // drawn glyphs.
        textPaint.setFakeBoldText(true);
    }
}
