package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

import org.antlr.v4.runtime.misc.MurmurHash;

/**
 * Static helpers that R8 merged into one class: Kotlin stdlib and kotlinx-coroutines functions,
 * the ANTLR MurmurHash steps, Sentry's argument checks and a few markers. An instance creates the
 * empty sorted set for a SortedSet the JSON reader has to fill.
 */
public final class CollectionUtils implements ValueProvider<Object> {
    /**
     * Shared listener instance handed to a play-core task together with an executor.
     */
    public static final CollectionUtils defaultListener = new CollectionUtils();

    /**
     * State a completed job handle leaves behind: the active empty state of JobSupport.
     */
    public static final Object EMPTY = readJobSupportField("EMPTY_ACTIVE");

    /**
     * Marker stored as the next link of a node that has no successor.
     */
    public static final Symbol NO_NEXT = new Symbol("NO_NEXT");

    /**
     * For each of the 33 rows of a MaxiCode symbol, the codeword bit index of each of its 30
     * cells, or a negative value for cells that carry no data. The table is zxing's own.
     */
    public static final int[][] positions = readBitPositions();

    @Override
    public final Object get() {
        return new TreeSet<Object>();
    }

    private static Object readJobSupportField(String name) {
        try {
            Field field = JobSupportKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("JobSupport state " + name + " not available", e);
        }
    }

    private static int[][] readBitPositions() {
        try {
            Field field = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MaxiCode bit table not available", e);
        }
    }

    /**
     * Passes the upload status to the screens that follow it (DataUploader.updateStatus calls this
     * on the UI thread): SyncNotifyTask kind 0 walks the uploader's listeners.
     */
    public static void monitorUpdate() {
        new SyncNotifyTask(0).run();
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> ArrayList<T> newArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    public static int size(List<?> list) {
        return list.size();
    }

    public static float[] copyOf(float[] array) {
        return Arrays.copyOf(array, array.length);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static String titlecase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Sentry's argument checks: a null value throws IllegalArgumentException with the message.
    public static <T> T requireNonNull(T value, String message) {
        return io.sentry.util.Objects.requireNonNull(value, message);
    }

    public static <T> T checkNotNull(T value, String message) {
        return io.sentry.util.Objects.requireNonNull(value, message);
    }

    // UTF-16 tests on an int read from a character iterator; -1 (no character) is neither.
    public static boolean isHighSurrogate(int c) {
        return (c & 0xFFFFFC00) == 0xD800;
    }

    public static boolean isLowSurrogate(int c) {
        return (c & 0xFFFFFC00) == 0xDC00;
    }

    // MurmurHash steps. updateHash/hashUpdate/plus/hashInt mix in an int, hashObject/scale an
    // object (null counts as 0), finishHash/hashFinish/hash finish after the given number of words.
    public static int updateHash(int hash, int value) {
        return MurmurHash.update(hash, value);
    }

    public static int hashUpdate(int hash, int value) {
        return MurmurHash.update(hash, value);
    }

    public static int hashInt(int hash, int value) {
        return MurmurHash.update(hash, value);
    }

    public static int plus(int hash, int value) {
        return MurmurHash.update(hash, value);
    }

    public static int hashObject(int hash, Object value) {
        return MurmurHash.update(hash, value);
    }

    public static int scale(int hash, Object value) {
        return MurmurHash.update(hash, value);
    }

    public static int finishHash(int hash, int numberOfWords) {
        return MurmurHash.finish(hash, numberOfWords);
    }

    public static int hashFinish(int hash, int numberOfWords) {
        return MurmurHash.finish(hash, numberOfWords);
    }

    public static int hash(int hash, int numberOfWords) {
        return MurmurHash.finish(hash, numberOfWords);
    }

    public static void addSuppressed(Throwable throwable, Throwable exception) {
        ExceptionsKt.addSuppressed(throwable, exception);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * The value inside a boxed incomplete job state, or the state itself.
     */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <T> void resumeCancellableWith(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }

    public static <T> void dispatchResume(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
