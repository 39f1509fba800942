/*
 * Value object holding a resume result together with an optional cancel handler, a cancellation
 * callback, an idempotent-resume object and a cancel cause. All five fields are final and take
 * part in equals, hashCode and toString. The six-argument constructor and copy each take a bit
 * mask that picks, field by field, whether a value is kept, nulled or replaced. Callers can
 * therefore build or derive an instance while naming only the parts that change.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final BaseHolder cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, BaseHolder cancelHandler, Function1<? super Throwable, Unit> clickListener, Object obj, Throwable th) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // Unchecked cast that widens the callback's parameter type so it fits the field's declared
        // type.
        this.onCancellation = (Function1<Throwable, Unit>) clickListener;
        this.idempotentResume = obj;
        this.cancelCause = th;
    }

    @Override
    public final String toString() {
        StringBuilder f = StringBuilderFactory.create("CompletedContinuation(result=");
        f.append(this.result);
        f.append(", cancelHandler=");
        f.append(this.cancelHandler);
        f.append(", onCancellation=");
        f.append(this.onCancellation);
        f.append(", idempotentResume=");
        f.append(this.idempotentResume);
        f.append(", cancelCause=");
        return FormatUtils.appendThrowableAndClose(f, this.cancelCause, ')');
    }

    /**
     * Bits 2, 4, 8 and 16 null out cancelHandler, clickListener, obj2 and the exception in that
     * order. Bit 1 is ignored, so result is always passed through. For example, i = 6 gives null
     * cancelHandler and onCancellation and keeps the rest.
     */
    public CompletedContinuation(Object obj, BaseHolder baseHolder, Function1 clickListener, Object obj2, CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : baseHolder, (i & 4) != 0 ? null : clickListener, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : cancellationException);
    }

    /**
     * A set bit keeps the source's field. A clear bit replaces cancelHandler and cancelCause with
     * the arguments but sets result, onCancellation and idempotentResume to null. For example, i =
     * 29 (1+4+8+16) keeps everything except cancelHandler, which comes from the argument.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, BaseHolder baseHolder, CancellationException cancellationException, int i) {
        Object obj = (i & 1) != 0 ? completedContinuation.result : null;
        BaseHolder baseHolder2 = (i & 2) != 0 ? completedContinuation.cancelHandler : baseHolder;
        Function1<Throwable, Unit> clickListener = (i & 4) != 0 ? completedContinuation.onCancellation : null;
        Object obj2 = (i & 8) != 0 ? completedContinuation.idempotentResume : null;
        Throwable th = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        // Dereferences the source, so a null source fails with NullPointerException even when the
        // mask reads none of its fields.
        completedContinuation.getClass();
        return new CompletedContinuation(obj, baseHolder2, clickListener, obj2, th);
    }

    /**
     * Compares all five fields with null-safe equality, the same fields hashCode mixes, so equal
     * objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    /**
     * Polynomial hash over the fields in declaration order, multiplying by 31 between them, with a
     * null field counting as 0. An instance whose fields are all null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (this.result == null ? 0 : this.result.hashCode()) * 31;

        BaseHolder baseHolder = this.cancelHandler;
        int hashCode2 = (hashCode + (baseHolder == null ? 0 : baseHolder.hashCode())) * 31;
        Function1<Throwable, Unit> clickListener = this.onCancellation;
        hashCode = (hashCode2 + (clickListener == null ? 0 : clickListener.hashCode())) * 31;

        Object obj = this.idempotentResume;
        hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;

        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }

        return hashCode2 + i;
    }
}
