/*
 * Wraps an EGLSurface as a value: two wrappers are equal when their surfaces are equal, and the
 * hash code is the surface's own. A null surface is allowed; it hashes to 0 and equals only
 * another wrapper holding null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.opengl.EGLSurface;

public final class EglSurfaceWrapper {

    public final EGLSurface surface;

    @Override
    public final String toString() {
        return "EglSurface(native=" + this.surface + ")";
    }

    public EglSurfaceWrapper(EGLSurface surface) {
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EglSurfaceWrapper) && Intrinsics.areEqual(this.surface, ((EglSurfaceWrapper) obj).surface);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EGLSurface eGLSurface = this.surface;
        if (eGLSurface != null) {
            return eGLSurface.hashCode();
        }
        return 0;
    }
}
