package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class MarkdownStripper {
    public final Regex markdownCharsRegex;
    public final rh1 parser;
    public final am0 htmlRenderer;
    public final MentionFormatter textPillsUtils;


    public MarkdownStripper(rh1 parser, am0 htmlRenderer, MentionFormatter textPillsUtils) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(htmlRenderer, "htmlRenderer");
        Intrinsics.checkNotNullParameter(textPillsUtils, "textPillsUtils");
        this.parser = parser;
        this.htmlRenderer = htmlRenderer;
        this.textPillsUtils = textPillsUtils;
        // Matches one character at a time: backtick, underscore, hyphen, asterisk, greater-than,
        // period, square brackets, hash or tilde.
        this.markdownCharsRegex = new Regex("[`_\\-*>.\\[\\]#~]");
    }
}
