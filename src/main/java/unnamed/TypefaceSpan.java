/*
 * A text span that renders its text in one fixed typeface. The typeface is applied to the paint in
 * both the draw pass and the measure pass, so the measured width matches what is drawn.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    // fakes the bold and italic styles that the new typeface lacks but the old one had
    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        // These are the style bits the old typeface had that the new one lacks. Example: old
        // BOLD_ITALIC and new ITALIC give BOLD, so only fake bold is turned on. A null old
        // typeface counts as having no style.
        int fake = (old != null ? old.getStyle() : 0) & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A skew of -0.25 slants the glyphs to imitate italics.
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(typeface);
    }

    public TypefaceSpan(Typeface tf) {
        Intrinsics.checkParameterIsNotNull(tf, "tf");
        typeface = tf;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        applyTypeface(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        applyTypeface(paint, typeface);
    }
}
