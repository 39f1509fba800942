/*
 * Parses a placeholder string into an optional start index and an end index, all inside the
 * constructor. The first character is dropped, the rest is split on underscores, trailing empty
 * parts are trimmed, and one or two numeric parts fill the indices. A parsing failure leaves both
 * indices at -1 and reports the exception through Audit. equals, hashCode and toString depend only
 * on the raw string.
 */
package com.aldatia.base_app.activities.placeholder;

import com.aldatia.audit.Audit;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionPlaceholderExtractor {
    public final String questionPlaceholderRawString;

    /**
     * -1 means the index is not set; startIndex is filled only when the placeholder has exactly
     * two parts.
     */
    public int startIndex;
    public int endIndex;

    static {
        new Companion(0);
    }

    public QuestionPlaceholderExtractor(String questionPlaceholderRawString) {
        this.questionPlaceholderRawString = questionPlaceholderRawString;
        this.endIndex = -1;
        this.startIndex = -1;
        String[] questionPlaceholderParts;
        if (questionPlaceholderRawString != null) {
            // For a raw value such as "x3_5", the text that gets split is "3_5".
            String withoutPrefix = questionPlaceholderRawString.substring(1);
            Intrinsics.checkNotNullExpressionValue(withoutPrefix, "this as java.lang.String).substring(startIndex)");
            // Kotlin's Regex.split keeps trailing empty strings, so "3_" gives ["3", ""] before
            // the trim below.
            List<String> splitParts = new Regex("_").split(withoutPrefix, 0);
            if (splitParts != null) {
                // Drop the trailing empty parts
                Collection trimmedParts = EmptyList.INSTANCE;
                if (!splitParts.isEmpty()) {
                    // Walks back to the last non-empty part and keeps every part up to it; if
                    // every part is empty, the list stays empty. Empty parts in the middle are
                    // kept, so "3__5" remains three parts.
                    ListIterator<String> iterator = splitParts.listIterator(splitParts.size());
                    while (iterator.hasPrevious()) {
                        if (iterator.previous().length() != 0) {
                            trimmedParts = CollectionsKt.take(splitParts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                if (trimmedParts != null) {
                    questionPlaceholderParts = (String[]) trimmedParts.toArray(new String[0]);
                    if (questionPlaceholderParts == null) {
                        questionPlaceholderParts = new String[0];
                    }
                } else {
                    questionPlaceholderParts = new String[0];
                }
            } else {
                questionPlaceholderParts = new String[0];
            }
        } else {
            questionPlaceholderParts = new String[0];
        }
        try {
            // One part sets only endIndex ("x7" gives start -1 and end 7), and two parts set both
            // ("x3_5" gives 3 and 5). Zero parts, or three or more, give -1 and -1.
            switch(questionPlaceholderParts.length) {
                case 1:

                    this.endIndex = Integer.parseInt(questionPlaceholderParts[0]);
                    break;
                case 2:

                    this.startIndex = Integer.parseInt(questionPlaceholderParts[0]);
                    this.endIndex = Integer.parseInt(questionPlaceholderParts[1]);
                    break;
                default:

                    this.startIndex = -1;
                    this.endIndex = -1;
            }
        } catch (NumberFormatException e) {
            this.startIndex = -1;
            this.endIndex = -1;
            Audit.AldatiaLog.reportException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuestionPlaceholderExtractor(");
        builder.append("questionPlaceholderRawString=");
        builder.append(this.questionPlaceholderRawString);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QuestionPlaceholderExtractor)) {
            return false;
        } else {
            QuestionPlaceholderExtractor other = (QuestionPlaceholderExtractor)o;
            return !Intrinsics.areEqual(this.questionPlaceholderRawString, other.questionPlaceholderRawString) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.questionPlaceholderRawString == null ? 0 : this.questionPlaceholderRawString.hashCode();
        return hash;
    }



    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
