/*
 * Recognises Markdown thematic break lines such as *** or - - - and opens a block parser for them.
 * The starter scans the rest of the line from the current index. When the line qualifies, it
 * returns a result holding a new plugin and marks the whole line consumed. The plugin never
 * continues onto later lines, because tryContinue returns null.
 */
package unnamed;

public final class ThematicBreakPlugin extends AbstractBlockParser {
    public final ThematicBreakFactory factory = new ThematicBreakFactory();

    @Override
    public final BlockNode getCurrent() {
        return factory;
    }

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        return null;
    }

    public static final class ThematicBreakStarter extends AbstractRequestHandler {
        @Override
        public final ParseResult tryStart(final ParserState state, final ParserContext.Options options) {
            ParserContext context = (ParserContext) state;
            // Lines indented four or more columns cannot be breaks, so they get null.
            if (context.indent < 4) {
                int dash = 0;
                int underscore = 0;
                int asterisk = 0;
                int index = context.index;
                final CharSequence line = context.line;

                for (int length = line.length(); index < length; index++) {
                    char ch = line.charAt(index);
                    // Spaces and tabs may appear anywhere between markers, so - - - counts as
                    // three dashes.
                    if (ch == '\t' || ch == ' ') {
                        // ok
                    } else if (ch == '*') {
                        asterisk++;
                    } else if (ch == '-') {
                        dash++;
                    } else if (ch == '_') {
                        underscore++;
                    } else {
                        // Any other character, for example the letter in --a, rules the line out
                        // immediately.
                        return null;
                    }
                }

                // at least three markers, all of the same kind
                if ((((dash < 3 || underscore != 0) || asterisk != 0)
                        && ((underscore < 3 || dash != 0) || asterisk != 0))
                        && (asterisk < 3 || dash != 0 || underscore != 0)) {
                    // Rejects the line unless one marker kind appears three or more times and the
                    // other two not at all. For example, ***- fails and ---- passes.
                    return null;
                }

                BlockParser[] parsers = {new ThematicBreakPlugin()};
                ParseResult result = new ParseResult(parsers);
                // Consumes up to the end of the line, so the rest of the line is not parsed
                // further.
                result.consumed = line.length();
                return result;
            }

            return null;
        }
    }
}
