/*
 * Static Java entry points that forward to the WindowInfoTracker companion: getting the tracker,
 * overriding its decorator and resetting it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public final class WindowInfoTrackerCompat
{
    static {
        // Reading the companion in the static initializer makes WindowInfoTracker initialize
        // whenever this class does.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }
    
    public static WindowInfoTracker getOrCreate(final Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }
    
    /**
     * Limited to the same library group; reset below is the counterpart that undoes an override.
     */
    @RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
    public static void overrideDecorator(final WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }
    
    @RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
