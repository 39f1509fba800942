package com.aldatia.base_app.activities.survey.question.content;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

/**
 * Class that represents a rich text question whose content is html that needs to be parsed and displayed
 */
public class HtmlTextContent implements IQuestionContent {

    public SpannableStringBuilder text;

    /**
     * Read at click time, so it may be set after construction; null means no notification.
     */
    public OnLinkClickListener linkListener;

    public interface OnLinkClickListener {
        void onLinkClick();
    }

    /**
     * Creates a new HtmlTextContent instance, loading the text to be displayed
     * from the specified html string.
     *
     * @param htmlSrcString html string describing the text
     */
    public HtmlTextContent(String htmlSrcString) {
        Spanned spanned = Html.fromHtml(htmlSrcString);

        text = new SpannableStringBuilder(spanned);

        // The spans are copied into an array first, so replacing them in the loop does not disturb
        // the iteration.
        URLSpan[] urlSpans = text.getSpans(0, spanned.length(), URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            int flags = text.getSpanFlags(urlSpan);

            // Same range and flags; removing the URLSpan leaves this span as the only click
            // handler there.
            LinkClickSpan linkClickSpan = new LinkClickSpan(this, urlSpan);
            text.setSpan(linkClickSpan, start, end, flags);
            text.removeSpan(urlSpan);
        }
    }

    @Override
    public final int getType() {
        return 0;
    }
}
