/*
 * Routes log calls through one static Dispatcher that fans each call out to the sinks held in the
 * static sinks array, which starts empty, so until that array is replaced every call does nothing.
 * Each Sink subclass supplies the nine logging methods, and every sink carries a per-thread tag.
 * The static logThrowable is a shortcut to the dispatcher.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class Logging {
   public static final Dispatcher dispatcher = new Dispatcher(0);
   /**
    * Volatile so an array swapped in by one thread is seen by others on their next read; the
    * dispatcher reads it once per call.
    */
   public static volatile Sink[] sinks;

   static {
      new ArrayList<>();
      sinks = new Sink[0];
   }

   public static void logThrowable(Throwable t) {
      dispatcher.logThrowable(t);
   }

   public abstract static class Sink {
      /**
       * ThreadLocal, so a tag set on one thread is invisible to others and each thread starts with
       * null.
       */
      public final ThreadLocal<String> tag = new ThreadLocal<>();

      public abstract void debug(String message, Object... args);

      public abstract void errorWithThrowable(Throwable t, String message, Object... args);

      public abstract void info(String message, Object... args);

      public abstract void logThrowable(Throwable t);

      public abstract void verboseWithThrowable(Throwable t, String message, Object... args);

      public abstract void verbose(String message, Object... args);

      public abstract void warn(String message, Object... args);

      public abstract void wtf(String message, Object... args);

      public abstract void wtfWithThrowable(Throwable t, String message, Object... args);
   }

   // Forwards every call to all registered sinks.
   public static final class Dispatcher extends Sink {
      @Override
      public final void debug(String message, Object... args) {
         // Throws when args itself is null; a null message is passed through unchecked.
         Intrinsics.checkNotNullParameter(args, "args");
         // Copying the volatile field into a local fixes the set of sinks for this call, so an
         // array swapped in mid-loop affects only later calls.
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            // Each sink gets its own copy of args, so a sink that writes into its array cannot
            // change what the next sink sees.
            sink.debug(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void errorWithThrowable(Throwable t, String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.errorWithThrowable(t, message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void info(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.info(message, Arrays.copyOf(args, args.length));
         }
      }

      /**
       * There is no args array to check or copy here; the throwable goes to every sink as is, null
       * included.
       */
      @Override
      public final void logThrowable(Throwable t) {
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.logThrowable(t);
         }
      }

      @Override
      public final void verboseWithThrowable(Throwable t, String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.verboseWithThrowable(t, message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void verbose(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.verbose(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void warn(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.warn(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void wtf(String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.wtf(message, Arrays.copyOf(args, args.length));
         }
      }

      @Override
      public final void wtfWithThrowable(Throwable t, String message, Object... args) {
         Intrinsics.checkNotNullParameter(args, "args");
         Sink[] current = Logging.sinks;
         for (Sink sink : current) {
            sink.wtfWithThrowable(t, message, Arrays.copyOf(args, args.length));
         }
      }

      /**
       * Sets the tag on each current sink for the calling thread only; sinks added to the array
       * later do not get it, and the dispatcher's own tag is left untouched.
       */
      public final void setTag(String tag) {
         Intrinsics.checkNotNullParameter(tag, "tag");
         Sink[] current = Logging.sinks;
         int length = current.length;
         int i = 0;
         while (i < length) {
            Sink sink = current[i];
            i++;
            sink.tag.set(tag);
         }
      }

      /**
       * The int argument is ignored.
       */
      public Dispatcher(int i) {
      }
   }
}
