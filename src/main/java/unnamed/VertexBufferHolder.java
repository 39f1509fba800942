/*
 * Base for types that supply a vertex FloatBuffer and release it; vertices starts from
 * GlDefaults.MATRIX.
 */
package unnamed;

import java.nio.FloatBuffer;

public abstract class VertexBufferHolder {
   public final float[] vertices = CollectionUtils.copyOf(GlDefaults.MATRIX);

   public abstract FloatBuffer getVertexBuffer();

   public abstract void release();
}
