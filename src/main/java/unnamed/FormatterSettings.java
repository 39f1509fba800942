/*
 * A concrete, self-typed ICU number-formatter settings node built on its superclass's chain of
 * parent, key and value.
 */
package unnamed;

import com.ibm.icu.number.NumberFormatterSettings;

public final class FormatterSettings extends NumberFormatterSettings<FormatterSettings> {
    public FormatterSettings() {
        // A null parent makes this instance the root of that chain.
        super(null, 14, new Long(3L));
    }

    public FormatterSettings(NumberFormatterSettings<?> parent, int key, Cloneable value) {
        super(parent, key, value);
    }
}
