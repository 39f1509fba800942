/*
 * Turns text carrying MatrixPillSpan spans into a plain string in which each pill's range is
 * replaced by a formatted mention. formatMentions records every pill with its start and end, sorts
 * them with the injected comparator, drops overlapping neighbours, then copies the text between
 * pills and inserts one template expansion per survivor. It returns null when the text has no
 * pills.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class MentionFormatter {
   public final MentionLinkSpecComparator comparator;

   public MentionFormatter(MentionLinkSpecComparator mentionLinkSpecComparator) {
      Intrinsics.checkNotNullParameter(mentionLinkSpecComparator, "mentionLinkSpecComparator");
      this.comparator = mentionLinkSpecComparator;
   }

   public final String formatMentions(CharSequence body, String mentionTemplate) {
      SpannableString spannable = SpannableString.valueOf(body);
      if (spannable != null) {
         MatrixPillSpan[] spans = (MatrixPillSpan[])spannable.getSpans(0, body.length(), MatrixPillSpan.class);
         if (spans != null) {
            int length = spans.length;
            ArrayList specs = new ArrayList<>(length);

            for (MatrixPillSpan span : spans) {
               Intrinsics.checkNotNullExpressionValue(span, "it");
               int spanStart = spannable.getSpanStart(span);
               int spanEnd = spannable.getSpanEnd(span);
               specs.add(new MentionLinkSpec(span, spanStart, spanEnd));
            }

            ArrayList matrixPills = (ArrayList) CollectionsKt.toMutableList(specs);
            // An empty list becomes null so the method falls through to return null rather than
            // the unchanged body.
            if (matrixPills.isEmpty()) {
               matrixPills = null;
            }

            if (matrixPills != null) {
               Collections.sort(matrixPills, this.comparator);
               int size = matrixPills.size();
               int index = 0;

               // Drop overlapping pills: the shorter one goes, equal lengths keep the first.
               while (true) {
                  // Only neighbours are compared; size drops by one per removal and the loop stops
                  // when index reaches the last element.
                  int last = size - 1;
                  if (index >= last) {
                     break;
                  }

                  MentionLinkSpec current = (MentionLinkSpec)matrixPills.get(index);
                  int next = index + 1;
                  MentionLinkSpec following = (MentionLinkSpec)matrixPills.get(next);
                  int start = current.start;
                  int end = current.end;
                  int nextStart = following.start;
                  // Overlap means the following pill starts inside the current one; a following
                  // pill that starts before the current start never counts.
                  if (start <= nextStart && nextStart < end) {
                     int nextEnd = following.end;
                     int indexToRemove;
                     if (nextEnd > end) {
                        int currentLength = end - start;
                        int nextLength = nextEnd - nextStart;
                        // Example: [0,5) and [3,10) give lengths 5 and 7, so the current pill goes
                        // and [3,10) takes its index.
                        if (currentLength <= nextLength) {
                           if (currentLength < nextLength) {
                              indexToRemove = index;
                           } else {
                              indexToRemove = next;
                           }
                        } else {
                           indexToRemove = next;
                        }
                     } else {
                        // A following pill ending at or before the current end lies inside it and
                        // is always the one removed.
                        indexToRemove = next;
                     }

                     if (indexToRemove != -1) {
                        matrixPills.remove(indexToRemove);
                        size = last;
                        // index stays put, so whichever pill now sits there is compared with its
                        // new neighbour before moving on.
                        continue;
                     }
                  }

                  index = next;
               }

               StringBuilder builder = new StringBuilder();
               Iterator iterator = matrixPills.iterator();
               int lastEnd = 0;
               int position = 0;

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextPosition = position + 1;
                  if (position < 0) {
                     e30.w0();
                     throw null;
                  }

                  MentionLinkSpec spec = (MentionLinkSpec)item;
                  MatrixPillSpan matrixPill = spec.pill;
                  int start = spec.start;
                  int end = spec.end;
                  // Copies the text since the previous pill; append throws
                  // IndexOutOfBoundsException if a pill starts before lastEnd.
                  builder.append(body, lastEnd, start);
                  // The template gets two arguments, the matrix item's e() then c(); a template
                  // needing a third throws MissingFormatArgumentException.
                  String mention = String.format(mentionTemplate, Arrays.copyOf(new Object[]{matrixPill.getMatrixItem().e(), matrixPill.getMatrixItem().c()}, 2));
                  Intrinsics.checkNotNullExpressionValue(mention, "format(format, *args)");
                  builder.append(mention);
                  lastEnd = end;
                  position = nextPosition;
               }

               // Adds the tail: a 10-character body with one pill at [3,6) yields body[0,3), the
               // mention, then body[6,10).
               String result = builder.append(body, lastEnd, body.length()).toString();
               Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
               return result;
            }
         }
      }

      return null;
   }
}
