/*
 * Runnable that defers one of two callbacks that take an int: kind selects how target is treated,
 * and arg is passed on when run executes.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import org.webrtc.SurfaceTextureHelper;

public final class CallbackDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Parameters come in the order arg, kind, target, which differs from the field order.
     */
    public CallbackDispatchRunnable(final int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 0:{
                ((ResourcesCompat.FontCallback)this.target).onFontRetrievalFailed(this.arg);
                return;
            }
            // Any kind other than 0 casts target to SurfaceTextureHelper, so a target of another
            // type fails with ClassCastException.
            default:{
                ((SurfaceTextureHelper)this.target).setFrameRotation(this.arg);
                return;
            }
        }
    }
}
