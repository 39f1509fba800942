/*
 * EGL window surface backed by an Android Surface. The static helper creates the native EGLSurface
 * from the EglCore's display and config, and the wrapped result is passed to the EglSurface parent
 * constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglWindowSurface extends EglSurface {
    public Surface surface;
    public boolean released;

    public EglWindowSurface(EglCore eglCore, Surface surface) {
        // Creation has to happen inside the super call, because Java runs super first. A failure
        // there throws before any field of this object is set.
        super(eglCore, createWindowSurface(eglCore, surface));
        this.surface = surface;
        this.released = false;
    }

    private static EglSurfaceWrapper createWindowSurface(EglCore eglCore, Surface surface) {
        Intrinsics.checkNotNullParameter(eglCore, "eglCore");
        int[] attributes = new int[]{EglConstants.surfaceAttribute};
        Intrinsics.checkNotNull(eglCore.config);
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglCore.display.eglDisplay, eglCore.config.eglConfig, surface, attributes, 0);
        EglSurfaceWrapper wrapper = new EglSurfaceWrapper(eglSurface);
        EglUtils.checkEglError("eglCreateWindowSurface");
        // As a second guard after checkEglError, an EGL_NO_SURFACE result is turned into a
        // RuntimeException.
        if (EGL14.EGL_NO_SURFACE.equals(eglSurface)) {
            String message = "surface was null";
            throw new RuntimeException(message);
        } else {
            return wrapper;
        }
    }
}
