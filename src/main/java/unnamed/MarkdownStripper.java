/*
 * Holds a commonmark parser, an HTML renderer and a MentionFormatter, each checked non-null on
 * construction, plus a regex compiled once.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public final class MarkdownStripper {
    public final Regex markdownCharsRegex;
    public final Parser parser;
    public final HtmlRenderer htmlRenderer;
    public final MentionFormatter textPillsUtils;


    public MarkdownStripper(Parser parser, HtmlRenderer htmlRenderer, MentionFormatter textPillsUtils) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(htmlRenderer, "htmlRenderer");
        Intrinsics.checkNotNullParameter(textPillsUtils, "textPillsUtils");
        this.parser = parser;
        this.htmlRenderer = htmlRenderer;
        this.textPillsUtils = textPillsUtils;
        // Matches one character from this set: backtick, underscore, hyphen, asterisk,
        // greater-than, period, square brackets, hash or tilde. The hyphen is escaped, so it is a
        // literal character and not a range.
        this.markdownCharsRegex = new Regex("[`_\\-*>.\\[\\]#~]");
    }
}
