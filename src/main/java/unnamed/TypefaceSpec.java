/*
 * Pairs a typeface with a text size and adjusts the typeface to the requested bold and italic
 * style. A family name is resolved to a typeface first, falling back to the platform default.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class TypefaceSpec {
    public final Typeface typeface;
    public float textSize;

    public TypefaceSpec(String family) {
        // A family name alone means style 0 and size 10.
        this(resolveTypeface(family), 0, 10.0f);
    }

    public TypefaceSpec(@NonNull Typeface typeface2, int style, float size) {
        // Style bit 1 is bold and bit 2 is italic; a new typeface is created only when the
        // requested bits differ from the current ones, e.g. a bold face (1) asked for style 2 is
        // recreated as italic.
        Typeface finalTypeface = style != ((typeface2.isBold() ? 1 : 0) | (typeface2.isItalic() ? 2 : 0)) ? Typeface.create(typeface2, ((style & 1) != 0 ? 1 : 0) | ((style & 2) != 0 ? 2 : 0)) : typeface2;
        this.textSize = size;
        this.typeface = finalTypeface;
    }

    // Falls back to the default typeface when the family is not known
    private static Typeface resolveTypeface(String family) {
        // Lowercasing with Locale.US keeps the family name independent of the device locale.
        Typeface typeface = Typeface.create(family.toLowerCase(Locale.US), 0);
        return typeface == null ? Typeface.DEFAULT : typeface;
    }
}
