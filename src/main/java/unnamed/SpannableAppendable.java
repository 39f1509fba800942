/*
 * Text buffer that keeps spans alongside plain text. Characters go into a StringBuilder, and spans
 * are kept as position records on a stack. Appending a Spanned value first copies its spans,
 * shifted by the current length, and then adds the text; spans can also be added by range.
 * subSequence rebuilds a SpannableStringBuilder holding only the spans that touch the requested
 * range, with positions made relative to that range.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpannableAppendable implements Appendable, CharSequence {
    /**
     * push adds at the head, so the head holds the newest record and descendingIterator walks the
     * records oldest first.
     */
    public final ArrayDeque<SpanRecord> spanStack;
    public final StringBuilder text;

    /**
     * Marks a source whose spans are copied in reverse order.
     */
    public static final class SpanCopyBuilder extends SpannableStringBuilder {
        public SpanCopyBuilder(CharSequence charSequence) {
            super(charSequence);
        }
    }

    public static final class SpanRecord {
        public final int flags;
        public final Object span;
        /**
         * Absolute offsets into the buffer, not into the source the span came from.
         */
        public int end;
        public int start;

        public SpanRecord(int start, int end, int flags, @NonNull Object span) {
            this.span = span;
            this.start = start;
            this.end = end;
            this.flags = flags;
        }
    }

    @Override // java.io.Appendable
    @NonNull
    public final Appendable append(char c) throws IOException {
        // A single char carries no spans, so only the text grows.
        this.text.append(c);
        return this;
    }

    // Appends the text and records any spans it carries.
    public final void appendWithSpans(@NonNull CharSequence charSequence) {
        // Spans are recorded first because their offset must be the length before the text is
        // added. For example, with 4 chars already held, a span over 0..2 of the new text is
        // stored as 4..6.
        addSpansFrom(length(), charSequence);
        this.text.append(charSequence);
    }

    @Override // java.io.Appendable
    @NonNull
    public final Appendable append(@NonNull CharSequence charSequence) throws IOException {
        addSpansFrom(length(), charSequence);
        this.text.append(charSequence);
        return this;
    }

    public final void appendChar(char c) {
        this.text.append(c);
    }

    @Override // java.lang.CharSequence
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override // java.io.Appendable
    @NonNull
    public final Appendable append(@NonNull CharSequence charSequence, int rangeStart, int rangeEnd) throws IOException {
        // Only the spans of the cut piece are copied, with positions relative to its start.
        CharSequence subCharSequence = charSequence.subSequence(rangeStart, rangeEnd);
        addSpansFrom(length(), subCharSequence);
        this.text.append(subCharSequence);
        return this;
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.text.length();
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int rangeStart, int rangeEnd) {
        CharSequence sequence;
        List<SpanRecord> spansInRange = getSpansInRange(rangeStart, rangeEnd);
        if (spansInRange.isEmpty()) {
            sequence = this.text.subSequence(rangeStart, rangeEnd);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text.subSequence(rangeStart, rangeEnd));
            int length = spannableStringBuilder.length();
            for (SpanRecord spanRecord : spansInRange) {
                // The start is made relative to the range and clamped at 0. The end is made
                // relative to the range and clamped to the subsequence length. For example, range 5..10
                // with span 6..8 gives 1..3.
                int max = Math.max(0, spanRecord.start - rangeStart);
                // For a span that starts before the range, such as 3..8 in range 5..10, the start
                // becomes 0 and the end becomes 8 - 5 + 0 = 3.
                int start = Math.max(spanRecord.start, rangeStart);
                spannableStringBuilder.setSpan(spanRecord.span, max, Math.min(length, (spanRecord.end - start) + max), spanRecord.flags);
            }
            sequence = spannableStringBuilder;
        }
        return sequence;
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        return this.text.toString();
    }

    @NonNull
    public final List<SpanRecord> getSpansInRange(int rangeStart, int rangeEnd) {
        boolean valid;
        ArrayList arrayList;
        int length = length();
        // Empty, reversed, negative or out-of-bounds ranges return no spans.
        if (rangeEnd <= rangeStart || rangeStart < 0 || rangeEnd > length) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            return Collections.emptyList();
        }
        // For the whole text every record is returned, in insertion order after the newest-first
        // copy is reversed.
        if (rangeStart == 0 && length == rangeEnd) {
            arrayList = new ArrayList(this.spanStack);
            Collections.reverse(arrayList);
        } else {
            arrayList = new ArrayList(0);
            Iterator<SpanRecord> descendingIterator = this.spanStack.descendingIterator();
            while (descendingIterator.hasNext()) {
                SpanRecord next = descendingIterator.next();
                int start = next.start;
                int end = next.end;
                // A record is kept if it starts inside the range, ends inside it, or covers it
                // entirely. Records that only touch an edge are left out; for example, a span 0..5
                // is not returned for range 5..10.
                if ((start >= rangeStart && start < rangeEnd) || (end <= rangeEnd && end > rangeStart)) {
                    arrayList.add(next);
                } else if (start < rangeStart && end > rangeEnd) {
                    arrayList.add(next);
                }
            }
        }
        // The returned list cannot be modified.
        return Collections.unmodifiableList(arrayList);
    }

    public final void addSpansFrom(int offset, @Nullable CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // For a SpanCopyBuilder the spans are pushed from last to first; for other sources
            // they are pushed from first to last.
            boolean reversed = spanned instanceof SpanCopyBuilder;
            int length = spanned.length();
            Object[] spans = spanned.getSpans(0, length, Object.class);
            // A null result from getSpans counts as no spans.
            int count = spans == null ? 0 : spans.length;
            int index = 0;
            if (count > 0) {
                if (reversed) {
                    while (true) {
                        count--;
                        if (count < 0) {
                            break;
                        }
                        Object span = spans[count];
                        int spanStart = spanned.getSpanStart(span) + offset;
                        int spanEnd = spanned.getSpanEnd(span) + offset;
                        int spanFlags = spanned.getSpanFlags(span);
                        this.spanStack.push(new SpanRecord(spanStart, spanEnd, spanFlags, span));
                    }
                } else {
                    while (index < count) {
                        Object span = spans[index];
                        int spanStart = spanned.getSpanStart(span) + offset;
                        int spanEnd = spanned.getSpanEnd(span) + offset;
                        int spanFlags = spanned.getSpanFlags(span);
                        this.spanStack.push(new SpanRecord(spanStart, spanEnd, spanFlags, span));
                        index++;
                    }
                }
            }
        }
    }

    public static void addSpan(@NonNull SpannableAppendable spannableAppendable, @Nullable Object obj, int rangeStart, int rangeEnd) {
        // Null objects are ignored.
        if (obj != null) {
            // An array is flattened, and each element is added over the same range, recursing into
            // nested arrays.
            if (obj.getClass().isArray()) {
                for (Object element : (Object[]) obj) {
                    addSpan(spannableAppendable, element, rangeStart, rangeEnd);
                }
                return;
            }
            // No bounds check happens here. setSpanIfValid applies the same bounds test as
            // getSpansInRange before calling this method.
            spannableAppendable.spanStack.push(new SpanRecord(rangeStart, rangeEnd, 33, obj));
        }
    }

    public static void setSpanIfValid(@NonNull SpannableAppendable spannableAppendable, @Nullable Object obj, int rangeStart, int rangeEnd) {
        boolean valid;
        if (obj != null) {
            int length = spannableAppendable.length();
            if (rangeEnd <= rangeStart || rangeStart < 0 || rangeEnd > length) {
                valid = false;
            } else {
                valid = true;
            }
            if (valid) {
                addSpan(spannableAppendable, obj, rangeStart, rangeEnd);
            }
        }
    }

    public SpannableAppendable() {
        this.spanStack = new ArrayDeque<>(8);
        this.text = new StringBuilder((CharSequence) "");
        // A plain String is not Spanned, so this records nothing and the stack starts empty.
        addSpansFrom(0, "");
    }
}
