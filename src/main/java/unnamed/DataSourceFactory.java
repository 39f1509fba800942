/*
 * Builds StyledBox handlers from a name plus either fixed flags or a pair of style names. Without
 * options, the box uses the stored flags and StyledBox.DEFAULT_KEY. With options, the flags are
 * recomputed from the current TextState and the key is chosen from options by subscript state.
 */
package unnamed;

public final class DataSourceFactory extends CloneableConfig {

    public String name;
    public int flags;
    public StyleSpec.Names options;

    @Override
    public final Box createHandler(final Constraints constraints) {
        final StyleSpec.Names options = this.options;
        if (options == null) {
            final Box box = new StyledBox(name, flags, TextState.resolve(constraints.source), StyledBox.DEFAULT_KEY);
            return box;
        }
        // When options are set, constraints.state must be a TextState, or the cast throws
        // ClassCastException.
        final Object style = constraints.state;

        final TextState textState = (TextState) style;
        final boolean isBold = textState.bold;
        final boolean isItalic = textState.italic;
        final boolean isSubScript = textState.subscript;
        // Bold sets bit 1 and italic sets bit 2: bold italic gives 3, italic alone gives 2. The
        // stored flags field is ignored on this path.
        final int n = (isBold ? 1 : 0) | (isItalic ? 2 : 0);
        final StyleKey key;
        // Subscript prefers options.first and non-subscript prefers options.second, each falling
        // back to the other name when its preferred one is null.
        if (isSubScript) {
            final String string = options.first;
            if (string == null) {
                key = new StyleKey(options.second);
            } else key = new StyleKey(string);
        } else {
            final String string2 = options.second;
            if (string2 == null) {
                key = new StyleKey(options.first);
            } else key = new StyleKey(string2);
        }
        final StyledBox result = new StyledBox(name, n, TextState.resolve(constraints.source), key);
        return result;
    }

    public DataSourceFactory(final String name, final int flags) {
        this.name = name;
        this.flags = flags;
    }

    public DataSourceFactory(final String s, final StyleSpec.Names options) {
        this(s, 0);
        this.options = options;
    }

}
