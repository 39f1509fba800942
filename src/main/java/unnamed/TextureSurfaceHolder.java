/*
 * Creates an OpenGL texture with a SurfaceTexture and a Surface over it, so a producer can render
 * frames into the texture. Frame arrival is signalled through frameAvailable under frameLock: the
 * listener sets the flag and wakes any waiters. The flag must be cleared after each frame is used,
 * because a new frame arriving while it is still set throws.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.GuardedBy;

public final class TextureSurfaceHolder {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public com.otaliastudios.opengl.program.c program;
    @GuardedBy("mFrameAvailableLock")
    public boolean frameAvailable;
    /**
     * Identity defaults, meaning no scaling and no rotation until these are changed.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int rotation = 0;
    public final Object frameLock = new Object();
    public boolean frameAvailableFlag = false;
    public FrameRenderer renderer;

    public TextureSurfaceHolder() {
        com.otaliastudios.opengl.texture.a texture = new com.otaliastudios.opengl.texture.a();
        program = new com.otaliastudios.opengl.program.c();
        // Links the program to the texture; the SurfaceTexture below takes that texture's a_4
        // value as its texture name.
        program.a_8 = texture;
        renderer = new FrameRenderer();

        surfaceTexture = new SurfaceTexture(texture.a_4);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                synchronized (frameLock) {
                    if (frameAvailable)
                    {
                        throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
                    }

                    frameAvailable = true;
                    // notifyAll wakes every thread waiting on frameLock so that one of them can
                    // handle the new frame.
                    frameLock.notifyAll();
                }
            }
        });

        surface = new Surface(surfaceTexture);
    }
}
