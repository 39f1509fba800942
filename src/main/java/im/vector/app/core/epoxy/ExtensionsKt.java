/*
 * Wraps a non-null CharSequence in a new EpoxyCharSequence, and the Kotlin null check rejects
 * null.
 */
package im.vector.app.core.epoxy;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {
   public static final EpoxyCharSequence toEpoxyCharSequence(CharSequence sequence) {
      Intrinsics.checkNotNullParameter(sequence, "<this>");
      return new EpoxyCharSequence(sequence);
   }
}
