/*
 * Turns StackTraceElements into a list of n52 frames and returns the list in reverse order.
 * Classes under Sentry's own package are dropped, except those under its samples and mobile
 * packages. Each frame's a field takes isInApp's result for the frame's class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StackTraceFilter {
    public final List<String> excludedPrefixes;
    public final List<String> includedPrefixes;

    public StackTraceFilter(List<String> excludedPrefixes, List<String> includedPrefixes) {
        this.excludedPrefixes = excludedPrefixes;
        this.includedPrefixes = includedPrefixes;
    }

    private boolean isInApp(String className) {
        // An empty class name counts as in-app before any prefix list is checked.
        if (className.isEmpty()) {
            return true;
        }
        if (this.includedPrefixes != null) {
            for (String prefix : this.includedPrefixes) {
                if (className.startsWith(prefix)) {
                    return true;
                }
            }
        }

        // Matching an excluded prefix leaves the result unchanged
        if (this.excludedPrefixes != null) {
            for (String prefix : this.excludedPrefixes) {
                if (className.startsWith(prefix)) {
                    break;
                }
            }
        }

        // Only an included prefix yields true, so a name matching neither list is false. With a
        // null included list, only empty names count as in-app.
        return false;
    }

    public final ArrayList buildFrames(StackTraceElement[] elements) {
        ArrayList<n52> frames = null;
        // Null or empty input returns null rather than an empty list, so callers must check the
        // result. Null elements inside the array are skipped.
        if (elements != null && elements.length > 0) {
            frames = new ArrayList<>();

            for (StackTraceElement element : elements) {
                if (element != null) {
                    String className = element.getClassName();
                    // Classes under io.sentry. are skipped unless they fall under
                    // io.sentry.samples. or io.sentry.mobile.; every other class is kept.
                    if (!className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                        n52 frame = new n52();
                        frame.a = isInApp(className);
                        frame.c = className;
                        frame.b_4 = element.getMethodName();
                        frame.a_6 = element.getFileName();
                        // A negative line number means none is known, so a_4 keeps its default.
                        if (element.getLineNumber() >= 0) {
                            frame.a_4 = element.getLineNumber();
                        }

                        frame.b = element.isNativeMethod();
                        frames.add(frame);
                    }
                }
            }

            // Index 0 of a Java stack trace is the innermost call. After reversal, elements [m1,
            // m2, m3] become [m3, m2, m1], which puts the outermost caller first.
            Collections.reverse(frames);
        }

        return frames;
    }
}
