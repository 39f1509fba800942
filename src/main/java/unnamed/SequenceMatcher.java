/*
 * Matches an ordered sequence of child matchers against a ParseState. It saves the incoming
 * ParseResult and start position so that a stalled non-skippable child rolls both back. Skippable
 * children repeat while they consume input and are passed over when they do not.
 */
package unnamed;

import java.util.ArrayList;

public class SequenceMatcher implements TokenMatcher {
    public ArrayList children = null;

    @Override
    public final boolean canStart(ParseState parseState) {
        ArrayList list = this.children;
        if (list == null) {
            return false;
        }
        // Only the first child decides; a list created by addChild holds at least one element, so
        // index 0 exists.
        return ((TokenMatcher) list.get(0)).canStart(parseState);
    }

    @Override
    public final boolean match(ParseState parseState, ParseResult parseResult) {
        if (this.children == null) {
            return false;
        }
        ParseResult saved = new ParseResult();
        saved.copyFrom(parseResult);
        int start = parseState.pos;
        boolean matched = true;
        int index = 0;
        while (true) {
            if (index >= this.children.size()) {
                break;
            }
            TokenMatcher child = (TokenMatcher) this.children.get(index);
            int before = parseState.pos;
            // With no input left, the child is not called and counts as matched, but it also does
            // not advance.
            if (parseState.end - before != 0) {
                matched = child.match(parseState, parseResult);
            } else {
                matched = true;
            }
            boolean advanced = true;
            if (parseState.pos == before) {
                advanced = false;
            }
            boolean skippable = child instanceof TokenMatcher.Skippable;
            if (advanced && skippable) {
                // A skippable child that consumed input is tried again.
                continue;
            } else if (!advanced) {
                if (!skippable) {
                    parseState.pos = start;
                    parseResult.copyFrom(saved);
                    break;
                }
                index++;
            } else {
                index++;
                // If more children follow and the result records a position past this child's
                // start that differs from the state's, the state jumps to it: with before 5, state
                // 7 and result 9, pos becomes 9.
                if (index < this.children.size() && parseState.pos != parseResult.pos && parseResult.pos > before) {
                    parseState.pos = parseResult.pos;
                }
            }
        }
        // The return value is the last child's answer, or true if the input ran out, so rollback
        // depends on the position, not on this flag.
        return matched;
    }

    @Override
    public final void collectState(ParseResult parseResult) {
        if (this.children == null) {
            return;
        }
        for (int i = 0; i < this.children.size(); i++) {
            ((TokenMatcher) this.children.get(i)).collectState(parseResult);
        }
    }

    public final void addChild(TokenMatcher matcher) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(matcher);
    }
}
