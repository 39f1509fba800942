/*
 * Parser that accepts every child block, continues on every line at the state's current index,
 * exposes its buffer node as the current block and ignores any text passed to setText.
 */
package unnamed;

public final class ParagraphBlockParser extends AbstractBlockParser {
    public final VisitableNode4 buffer = new VisitableNode4();

    @Override
    public final boolean addItem(BlockNode block) {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final BlockContinueResult createHolder(LineParserState parserState) {
        return BlockContinueResult.atIndex(((MarkdownDocumentParser) parserState).index);
    }

    @Override
    public final BlockNode getCurrent() {
        return this.buffer;
    }

    @Override
    public final void setText(CharSequence content) {
    }
}
