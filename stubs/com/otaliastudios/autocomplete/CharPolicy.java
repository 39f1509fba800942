// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.CharPolicy
// (com.otaliastudios:autocomplete is not served): the popup shows when the trigger character is
// typed at the start of a word, the query is what follows it up to the cursor, and the popup goes
// away when the cursor leaves that word or a space is typed.
package com.otaliastudios.autocomplete;

import android.text.Spannable;
import android.text.Spanned;

public class CharPolicy implements AutocompletePolicy {

    /** Marks the trigger character and the query typed after it. */
    private static final class QuerySpan {
    }

    private final char trigger;

    public CharPolicy(char trigger) {
        this.trigger = trigger;
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        if (cursorPos <= 0 || cursorPos > text.length() || text.charAt(cursorPos - 1) != this.trigger) {
            return false;
        }
        int triggerPos = cursorPos - 1;
        if (triggerPos > 0 && !Character.isWhitespace(text.charAt(triggerPos - 1))) {
            return false;
        }
        removeSpans(text);
        // Inclusive at the end: what is typed right after the trigger grows the query.
        text.setSpan(new QuerySpan(), triggerPos, cursorPos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return true;
    }

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursorPos) {
        int[] range = getQueryRange(text);
        if (range == null) {
            return true;
        }
        int start = range[0];
        int end = range[1];
        if (start >= text.length() || text.charAt(start) != this.trigger) {
            return true;
        }
        if (cursorPos <= start || cursorPos > end) {
            return true;
        }
        for (int i = start + 1; i < end; i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        int[] range = getQueryRange(text);
        if (range == null || range[0] + 1 > range[1]) {
            return "";
        }
        return text.subSequence(range[0] + 1, range[1]).toString();
    }

    @Override
    public void onDismiss(Spannable text) {
        removeSpans(text);
    }

    /**
     * Where the trigger character and its query stand in text, as {start, end} with start on the
     * trigger; null when no query is marked.
     */
    public static int[] getQueryRange(Spannable text) {
        QuerySpan[] spans = text.getSpans(0, text.length(), QuerySpan.class);
        if (spans.length == 0) {
            return null;
        }
        int start = text.getSpanStart(spans[0]);
        int end = text.getSpanEnd(spans[0]);
        if (start < 0 || end < start) {
            return null;
        }
        return new int[]{start, end};
    }

    private static void removeSpans(Spannable text) {
        for (QuerySpan span : text.getSpans(0, text.length(), QuerySpan.class)) {
            text.removeSpan(span);
        }
    }
}
