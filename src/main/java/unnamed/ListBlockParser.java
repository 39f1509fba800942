/*
 * Recognizes list markers and tracks list tightness for the document parser. The nested factory's
 * tryStart reads the current line from the parser state. It matches a bullet (*, +, -) or an
 * ordered marker of one to nine digits followed by '.' or ')', then works out the column where
 * item content begins. If the parent is a ListBlockParser whose list uses the same bullet or
 * delimiter, it adds only a new item parser. Otherwise it opens a fresh tight list parser with the
 * item parser after it. Each ListBlockParser counts lines after a blank line, and addItem uses
 * that count to mark its list loose.
 */
package unnamed;

public final class ListBlockParser extends AbstractBlockParser {
    /**
     * Set by a blank line and cleared once an item has marked the list loose; while it is set,
     * non-blank lines advance blankLineCount.
     */
    public boolean inListItem;
    public final ListBlockNode listBlock;
    /**
     * Non-blank lines seen since the last blank line, counted only while inListItem is set.
     */
    public int blankLineCount;

    public ListBlockParser(ListBlockNode block) {
        listBlock = block;
    }

    /**
     * Never ends the list: every line continues at the state's current index once the blank-line
     * bookkeeping is updated, so blank, text, text leaves the count at 0, then 1, then 2.
     */
    @Override
    public final BlockContinueResult createHolder(LineParserState parserState) {
        // A blank line restarts the count of the lines that follow it
        MarkdownDocumentParser state = (MarkdownDocumentParser) parserState;
        if (state.blank) {
            inListItem = true;
            this.blankLineCount = 0;
        } else if (inListItem) {
            this.blankLineCount++;
        }
        return BlockContinueResult.atIndex(state.index);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final BlockNode getCurrent() {
        return listBlock;
    }

    /**
     * Accepts only ListItemNode children. Trace: a blank line sets the count to 0 and one
     * non-blank line raises it to 1. The next item then clears tight and inListItem, so no further
     * check happens until another blank line. With two lines in between (count 2), the list stays
     * tight.
     */
    @Override
    public final boolean addItem(BlockNode block) {
        if (block instanceof ListItemNode) {
            // An item right after a single blank line makes the list loose
            if (inListItem && this.blankLineCount == 1) {
                listBlock.tight = false;
                inListItem = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Stateless factory; tryStart returns null whenever the line does not open a list item at this
     * point.
     */
    public static final class ListBlockParserFactory extends AbstractRequestHandler {
        @Override
        public final BlockStartResult tryStart(LineParserState parserState, MarkdownDocumentParser.MatchedParser context) {
            ListMarkerStart startResult = null;
            ComposerView parent = context.matchedParser;
            MarkdownDocumentParser state = (MarkdownDocumentParser) parserState;
            int indent = state.indent;
            // Four or more columns of indentation never start a list item.
            if (indent < 4) {
                int startIndex = state.nextNonSpace;
                // Column of the first non-space character, which is where the marker sits.
                int afterIndent = state.column + indent;
                StringBuilder paragraphContent = (parent instanceof org.commonmark.internal.a ? ((org.commonmark.internal.a) parent).a_4.a_7 : null);
                // True only when the matched parser passes the instanceof check above and its
                // nested builder holds at least one character.
                boolean inTightList = (paragraphContent != null && paragraphContent.length() != 0);
                CharSequence line = state.line;
                ListMarkerMatch markerMatch = null;
                switch (line.charAt(startIndex)) {
                    case '*':
                    case '+':
                    case '-':
                        int afterMarker = startIndex + 1;
                        // A bullet needs a space, tab or end of line after it, so "-foo" is not a
                        // marker while "- foo" and a lone "-" are.
                        if (afterMarker >= line.length() || line.charAt(afterMarker) == '\t' || line.charAt(afterMarker) == ' ') {
                            SymbolNode symbolNode = new SymbolNode();
                            symbolNode.symbol = line.charAt(startIndex);
                            markerMatch = new ListMarkerMatch(symbolNode, afterMarker);
                        }
                        break;
                    default:
                        // Scans up to nine digits and then expects '.' or ')'. A tenth digit, any
                        // other character, or a delimiter with no digits before it ends the scan
                        // with no match.
                        int digits = 0;

                        for (int i = startIndex; i < line.length(); ++i) {
                            char delimiter = line.charAt(i);
                            switch (delimiter) {
                                case '.':
                                case ')':
                                    int afterDigits = i + 1;
                                    // Needs at least one digit and a following space, tab or end
                                    // of line: "12) x" gives startNumber 12, delimiter ')' and a
                                    // marker end index of 3.
                                    if (digits >= 1 && (afterDigits >= line.length() || (line.charAt(afterDigits) == '\t') || (line.charAt(afterDigits) == ' '))) {
                                        String number = line.subSequence(startIndex, i).toString();
                                        OrderedListNode listMarker = new OrderedListNode();
                                        // Cannot overflow, because nine digits reach at most
                                        // 999999999, which is below Integer.MAX_VALUE.
                                        listMarker.startNumber = Integer.parseInt(number);
                                        listMarker.delimiter = delimiter;
                                        markerMatch = new ListMarkerMatch(listMarker, afterDigits);
                                    }
                                    break;
                                case '0':
                                case '1':
                                case '2':
                                case '3':
                                case '4':
                                case '5':
                                case '6':
                                case '7':
                                case '8':
                                case '9':
                                    ++digits;
                                    if (digits <= 9) {
                                        continue;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        break;
                }

                if (markerMatch != null) {
                    ListBlockNode block = markerMatch.block;
                    int i = markerMatch.index;
                    // Marker column plus marker width, which is the column just past the marker; a
                    // bullet has width 1.
                    int newColumn = i - startIndex + afterIndent;

                    int spaces = newColumn;
                    boolean hasContent = false;
                    while (i < line.length()) {
                        char c = line.charAt(i);
                        if (c == '\t') {
                            // Tabs advance to the next multiple of four: from column 1 a tab adds
                            // 3, reaching 4.
                            spaces += 4 - spaces % 4;
                        } else if (c == ' ') {
                            spaces++;
                        } else {
                            hasContent = true;
                            break;
                        }
                        i++;
                    }

                    // Inside a paragraph only a non-empty item, and for ordered lists one starting at 1, may start a list
                    if (!inTightList || (!(block instanceof OrderedListNode) || ((OrderedListNode) block).startNumber == 1) && hasContent) {
                        // Falls back to one column past the marker when the item is blank or more
                        // than four columns of whitespace follow. "-   foo" at column 0 gives
                        // spaces 4, three past newColumn 1, so content starts at 4. "-      foo"
                        // gives spaces 7, six past, so content starts at 2.
                        int contentColumn = !hasContent || spaces - newColumn > 4 ? newColumn + 1 : spaces;
                        startResult = new ListMarkerStart(block, contentColumn);
                    }
                }
            }

            if (startResult == null) {
                return null;
            }
            ListMarkerStart start = startResult;
            int newIndex = start.index;
            // The item parser receives the content offset relative to the state's current column.
            ListItemBlockParser listBlock = new ListItemBlockParser(newIndex - state.column);
            if (parent instanceof ListBlockParser) {
                ListBlockNode existingList = (ListBlockNode) parent.getCurrent();
                ListBlockNode newList = start.block;
                boolean sameList;
                // The list continues only when both markers are bullets with the same symbol or
                // both are ordered with the same delimiter; "- a" followed by "* b" opens a new
                // list.
                if ((existingList instanceof SymbolNode) && (newList instanceof SymbolNode)) {
                    Character symbol = ((SymbolNode) existingList).symbol;
                    Character otherSymbol = ((SymbolNode) newList).symbol;
                    sameList = symbol != null ? symbol.equals(otherSymbol) : otherSymbol == null;
                } else if ((existingList instanceof OrderedListNode) && (newList instanceof OrderedListNode)) {
                    Character delimiter = ((OrderedListNode) existingList).delimiter;
                    Character otherDelimiter = ((OrderedListNode) newList).delimiter;
                    sameList = delimiter != null ? delimiter.equals(otherDelimiter) : otherDelimiter == null;
                } else {
                    sameList = false;
                }

                if (sameList) {
                    // A subsequent list item
                    BlockStartResult result = new BlockStartResult(new ComposerView[]{listBlock});
                    result.newColumn = newIndex;
                    return result;
                }
            }
            // A new list
            ListBlockNode newList = start.block;
            ListBlockParser listParser = new ListBlockParser(newList);
            // Every new list starts tight; a later addItem may clear the flag.
            newList.tight = true;
            // The new list parser is placed before the item parser in the returned array.
            BlockStartResult result = new BlockStartResult(new ComposerView[]{listParser, listBlock});
            result.newColumn = newIndex;
            return result;
        }
    }

    /**
     * Marker match: the list node describing the marker, and the line index just past the marker.
     */
    public static final class ListMarkerMatch {
        public final ListBlockNode block;
        public final int index;

        public ListMarkerMatch(ListBlockNode block, int index) {
            this.block = block;
            this.index = index;
        }
    }

    /**
     * Successful start: the list node, and the column where item content begins, which is a column
     * rather than a line index.
     */
    public static final class ListMarkerStart {
        public final ListBlockNode block;
        public final int index;

        public ListMarkerStart(ListBlockNode block, int index) {
            this.block = block;
            this.index = index;
        }
    }
}
