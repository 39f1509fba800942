/*
 * Builds a line-based parser from a Builder and runs it over a string. The constructor places the
 * builder's own parser factories ahead of one factory looked up for each enabled block type, and
 * uses a default handler factory when none is set. parse splits the input into lines and feeds
 * each to a fresh LineParser. It then finalizes open blocks and gives every block parser a handler
 * built from the collected references. Finally it passes the root node through the extensions in
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TextParserPipeline {
    public final RequestHandlerFactory handler;
    public final ArrayList options;
    public final ArrayList parsers;
    public final ArrayList extensions;

    public static final class Builder {
        public RequestHandlerFactory handler;
        public final ArrayList parserList = new ArrayList();
        public final ArrayList optionList = new ArrayList();
        public final ArrayList extensionList = new ArrayList();
        /**
         * Refers to the shared DEFAULT_TYPES set itself, not a copy, so changing this set in place
         * changes the defaults seen by other builders.
         */
        public LinkedHashSet classes = LineParser.DEFAULT_TYPES;
    }

    public TextParserPipeline(Builder builder) {
        ArrayList parserList = builder.parserList;
        Set classes = builder.classes;
        LinkedHashSet defaultTypes = LineParser.DEFAULT_TYPES;

        ArrayList arrayList = new ArrayList();
        // Custom parser factories come first in the list, before the per-type factories.
        arrayList.addAll(parserList);
        for (Class clazz : (Set<Class>) classes) {
            Object blockParserFactory = LineParser.FACTORIES_BY_TYPE.get(clazz);
            arrayList.add(blockParserFactory);
        }
        this.parsers = arrayList;

        RequestHandlerFactory requestHandlerFactory = builder.handler;
        this.handler = requestHandlerFactory == null ? new DefaultRequestHandlerFactory() : requestHandlerFactory;

        // These lists are shared with the builder rather than copied, so later changes to the
        // builder's lists show up in this pipeline.
        this.extensions = builder.extensionList;
        this.options = builder.optionList;

        RequestParams2 requestParams =
                new RequestParams2(this.options, Collections.emptyMap());
        this.handler.create(requestParams);
    }

    public final Node parse(String input) {
        if (input == null) {
            throw new NullPointerException("input must not be null");
        }
        // A new LineParser is made on each call, so nothing parsed by one call carries into the
        // next.
        LineParser parser = new LineParser(
                this.parsers, this.handler, this.options);

        int start = 0;
        while (true) {
            int length = input.length();
            int lineBreak = start;
            // position of the next '\n' or '\r', or -1 when there is none
            while (true) {
                if (lineBreak >= length) {
                    lineBreak = -1;
                    break;
                }
                char c = input.charAt(lineBreak);
                if (c == '\n' || c == '\r') {
                    break;
                }
                lineBreak++;
            }
            if (lineBreak == -1) {
                break;
            }
            // Example: for "a\r\nb" the break is at index 1, so "a" is parsed and start becomes 2.
            // That char is '\n' after '\r', so start moves to 3 and the CRLF counts as one break.
            parser.parseLine(input.substring(start, lineBreak));
            start = lineBreak + 1;
            if (start < input.length()
                    && input.charAt(lineBreak) == '\r'
                    && input.charAt(start) == '\n') {
                start = lineBreak + 2;
            }
        }

        // The text after the last break is parsed only if start is before the end. Example: "a\n"
        // yields only the line "a", "a" alone is parsed here as its only line, and "" parses
        // nothing.
        if (input.length() > 0
                && (start == 0 || start < input.length())) {
            parser.parseLine(input.substring(start));
        }

        // Runs after every line is fed and before parser.references is read to build the handler
        // below.
        parser.finalizeBlocks(parser.openBlocks);

        RequestParams2 params =
                new RequestParams2(parser.options, parser.references);
        RequestHandler requestHandler = parser.handlerFactory.create(params);

        Iterator iterator = parser.blockParsers.iterator();
        while (iterator.hasNext()) {
            ComposerView composerView = (ComposerView) iterator.next();
            // Every block parser gets the same handler, built from the parser's options and
            // references.
            composerView.setListener(requestHandler);
        }

        Node currentNode = parser.rootBlock.node;

        Iterator it =
                this.extensions.iterator();
        // Each extension processes the previous one's result, starting from the root block's node,
        // and the last result is returned. With no extensions, the root block's node is returned.
        while (it.hasNext()) {
            NodeProcessor ext = (NodeProcessor) it.next();
            currentNode = ext.process(currentNode);
        }

        return currentNode;
    }
}
