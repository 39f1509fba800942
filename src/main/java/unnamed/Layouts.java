package unnamed;

import android.content.Context;

import io.reactivex.exceptions.Exceptions;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A class R8 merged from unrelated parts. As an object it is the transcoder's tagged logger, or,
 * built without a tag, the creator of the empty concurrent map for a ConcurrentMap the JSON reader
 * has to fill. Its static part holds the application context and Kotlin, kotlinx-coroutines and
 * RxJava helpers.
 */
public final class Layouts implements ValueProvider<Object> {
    /**
     * The application context, set by com.aldatia.shared.AndroidInitializer when the app starts.
     * Null until then.
     */
    public static Context appContext;

    /**
     * Tag of the transcoder component this logger belongs to, for example "Segments"; null for the
     * map creator.
     */
    public final String tag;

    public Layouts(String tag) {
        this.tag = tag;
    }

    public Layouts() {
        this.tag = null;
    }

    @Override
    public final Object get() {
        return new ConcurrentHashMap<Object, Object>();
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * The HashMap capacity that holds the expected number of entries without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * RxJava: rethrows VirtualMachineError, ThreadDeath and LinkageError; other errors return.
     */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void logError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * A job whose children fail independently, for a scope that lives as long as the session.
     */
    public static CompletableJob newScope() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
