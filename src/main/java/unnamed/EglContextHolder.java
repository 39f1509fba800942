/*
 * Wraps an OpenGL ES context so that it can be compared, hashed and printed by the context it
 * holds.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.opengl.EGLContext;

public final class EglContextHolder
{

    public final EGLContext context;

    public EglContextHolder(EGLContext eGLContext) {
        this.context = eGLContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two holders are equal when their contexts are equal, and also when both hold null.
            return (obj instanceof EglContextHolder) && Intrinsics.areEqual(this.context, ((EglContextHolder) obj).context);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EGLContext eGLContext = this.context;
        // A null context hashes to 0, which matches the null-tolerant equality.
        if (eGLContext != null) {
            return eGLContext.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder n = StringBuilderFactory.create("EglContext(native=");
        n.append(this.context);
        n.append(")");
        return n.toString();
    }
}
