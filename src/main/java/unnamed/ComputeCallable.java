/*
 * A Callable whose kind picks the work: 0 returns the Source's value, 1 that array's length, any
 * other kind passes target to DefaultHeartBeatInfo.b. A target of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;

import java.util.concurrent.Callable;

public final class ComputeCallable implements Callable {
    public final Object target;
    public final int kind;
    
    @Override
    public Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((PasswordSource.Source) this.target).getValue();
            case 1:
                return ((PasswordSource.Source) this.target).getValue().length;
            default:
                return DefaultHeartBeatInfo.b((DefaultHeartBeatInfo) this.target);
        }
    }

    public ComputeCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
